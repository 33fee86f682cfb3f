/*
 * Shows the sender's list of simple-setup entries and sends status changes for a chosen entry
 * through SimpleSetupInfoInterface. Both request kinds report back asynchronously to
 * onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError, which dismiss the shared
 * progress dialog. The King listener classes each hold this fragment and reach its private
 * dialogs, listeners and methods through the static accessors. A confirm dialog records
 * pendingStatusCode before it is shown. The status reply, and the completion of the terminate sync
 * started by runCancelDialog, both read that code, so one of those dialogs must run first.
 */
package com.fenlera.svc.gift.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import appiron.KingButtonClickListener;
import appiron.KingCancelConfirmCancelListener;
import appiron.KingCancelConfirmCheckListener;
import appiron.KingCheckedChangeListener;
import appiron.KingErrorDialogListener;
import appiron.KingFocusChangeListener;
import appiron.KingItemClickListener;
import appiron.KingListClickListener;
import appiron.KingMessageDialogListener;
import appiron.KingReceiveConfirmCancelListener;
import appiron.KingReceiveConfirmCheckListener;
import appiron.KingRejectConfirmCancelListener;
import appiron.KingRejectConfirmCheckListener;
import appiron.KingSecondItemClickListener;
import appiron.KingStatusConfirmCancelListener;
import appiron.KingStatusConfirmCheckListener;
import appiron.KingTextWatcher;

import com.fenlera.R;
import com.fenlera.constants.ExtraConstants;
import com.fenlera.config.Config;
import com.fenlera.content.SimpleSetupTerminateSync;
import com.fenlera.content.instance.ServerCertInstance;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.svc.gift.adapter.GiftSimpleSetupKingListAdapter;
import com.fenlera.svc.gift.dialog.GiftSimpleSetupApproveMethodHelpDialog;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class GiftSimpleSetupKingFragment extends TmoneyFragment implements 
	View.OnClickListener, AdapterView.OnItemClickListener,
	SimpleSetupTerminateSync.OnSimpleSetupTerminateSyncListener,
	SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {
	/**
	 * The simple class name, readable from outside only through getLogTag.
	 */
	private final String logTag = getClass().getSimpleName();

	public View rootView;
	private TmoneyProgressDialog progressDialog;

	public ImageView sendStatusIcon;
	public TextView sendStatusText;
	public Button sendAddButton;
	public ListView sendListView;
	
	private TmoneyDialog alertDialog;
	private GiftSimpleSetupApproveMethodHelpDialog approveMethodHelpDialog;
	private TmoneyDialogSinglechoice singleChoiceDialog;
	
	public GiftMainActivity mainActivity;
	/**
	 * Must be non-null before changeStatus, runCancelDialog, showReceiveConfirmDialog or
	 * showRejectConfirmDialog, because each dereferences it. This class never assigns it, so it is
	 * filled in through the public field.
	 */
	public SimpleSetupInfoResultData selectedSetupInfo;

	/**
	 * setupAmount, lowLimitSetupAmount, monthLimitSetupAmount and approveMethodCode are public so
	 * outside code can fill them in. This class reads them only in changeStatus.
	 */
	public int setupAmount;
	/**
	 * Bounds of 10000 and 1000000. The maximum is exposed through getMaxSetupAmount.
	 */
	private final int minSetupAmount = 10000; 
	private int maxSetupAmount = 1000000; 
	public int lowLimitSetupAmount;
	public int monthLimitSetupAmount;
	
	public String approveMethodCode;
	
	public GiftSimpleSetupKingListAdapter listAdapter;
	public Button rightButton, leftButton;
	/**
	 * -1 means no row is selected. It is reset to -1 after each list that contains entries is
	 * loaded.
	 */
	public int selectedPosition = -1;
	/**
	 * Null until the first confirm dialog sets it. Reply handling calls equals on it, so a status
	 * reply that arrives first would throw NullPointerException.
	 */
	public String pendingStatusCode = null;
	
	/**
	 * These listener fields are built during field initialisation, which happens before
	 * onCreateView hands three of them to the adapter.
	 */
	public View.OnClickListener buttonClickListener = new KingButtonClickListener(this);
	
	private View.OnClickListener listClickListener = new KingListClickListener(this);
	
	public TextWatcher textWatcher = new KingTextWatcher(this);
	
	public View.OnFocusChangeListener focusChangeListener = new KingFocusChangeListener(this);
	
	private AdapterView.OnItemClickListener itemClickListener = new KingItemClickListener(this);
	
	private AdapterView.OnItemClickListener secondItemClickListener = new KingSecondItemClickListener(this);
	
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new KingCheckedChangeListener(this);
	
	// Accessors used by the listener classes
	public static void callRunCancelDialog(GiftSimpleSetupKingFragment fragment) {
		fragment.runCancelDialog();
	}
	
	public static void callShowCancelConfirmDialog(GiftSimpleSetupKingFragment fragment) {
		fragment.showCancelConfirmDialog();
	}
	
	public static AdapterView.OnItemClickListener getSecondItemClickListener(GiftSimpleSetupKingFragment fragment) {
		return fragment.secondItemClickListener;
	}
	
	public static void callShowReceiveConfirmDialog(GiftSimpleSetupKingFragment fragment) {
		fragment.showReceiveConfirmDialog();
	}
	
	public static void callShowStatusConfirmDialog(GiftSimpleSetupKingFragment fragment) {
		fragment.showStatusConfirmDialog();
	}
	
	public static int getMaxSetupAmount(GiftSimpleSetupKingFragment fragment) {
		return fragment.maxSetupAmount;
	}
	
	public static View.OnClickListener getListClickListener(GiftSimpleSetupKingFragment fragment) {
		return fragment.listClickListener;
	}
	
	public static AdapterView.OnItemClickListener getItemClickListener(GiftSimpleSetupKingFragment fragment) {
		return fragment.itemClickListener;
	}
	
	public static TmoneyDialog getAlertDialog(GiftSimpleSetupKingFragment fragment) {
		return fragment.alertDialog;
	}
	
	public static TmoneyDialogSinglechoice getSingleChoiceDialog(GiftSimpleSetupKingFragment fragment) {
		return fragment.singleChoiceDialog;
	}
	
	/**
	 * Returns the same dialog it stores, so a caller can assign and use it in one expression.
	 */
	public static TmoneyDialogSinglechoice setSingleChoiceDialog(GiftSimpleSetupKingFragment fragment,
			TmoneyDialogSinglechoice dialog) {
		fragment.singleChoiceDialog = dialog;
		return dialog;
	}
	
	public static GiftSimpleSetupApproveMethodHelpDialog getApproveMethodHelpDialog(
			GiftSimpleSetupKingFragment fragment) {
		return fragment.approveMethodHelpDialog;
	}
	
	public static GiftSimpleSetupApproveMethodHelpDialog setApproveMethodHelpDialog(
			GiftSimpleSetupKingFragment fragment, GiftSimpleSetupApproveMethodHelpDialog dialog) {
		fragment.approveMethodHelpDialog = dialog;
		return dialog;
	}
	
	public static String getLogTag(GiftSimpleSetupKingFragment fragment) {
		return fragment.logTag;
	}
	
	public static void callShowRejectConfirmDialog(GiftSimpleSetupKingFragment fragment) {
		fragment.showRejectConfirmDialog();
	}
	
	public static void callChangeStatus(GiftSimpleSetupKingFragment fragment, String statusCode) {
		fragment.changeStatus(statusCode);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The result is cast to LayoutInflater, so the decoded service name must designate the
		// layout inflater service or the cast fails.
		LayoutInflater inflate = (LayoutInflater)this.getActivity().getSystemService(
				MyAroundProductRequestData.decodeString(""));
		
		// Inflating with a null parent means the root view's own layout attributes are not applied
		// against a container.
		rootView = inflate.inflate(R.layout.gift_simple_setup_king_fragment, null);
		
		// Built once and reused by loadSetupList, changeStatus and runCancelDialog. Making it
		// non-cancelable keeps it on screen until a callback dismisses it, and the null checks
		// elsewhere guard against use before this runs.
		progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		
		sendStatusIcon = (ImageView)rootView.findViewById(R.id.ivSimpleSetupSendStatus);
		sendStatusText = (TextView)rootView.findViewById(R.id.tvSimpleSetupSendStatus);
		
		sendAddButton = (Button)rootView.findViewById(R.id.btnSimpleSetupSendAdd);
		sendAddButton.setOnClickListener(this);
		
		sendListView = (ListView)rootView.findViewById(R.id.lvSimpleSetupSend);
		sendListView.setOnItemClickListener(this);
		
		// The adapter passes the click, focus and checked-change listeners on to its row views, so
		// row controls report to the King listener classes and not to this fragment.
		listAdapter = new GiftSimpleSetupKingListAdapter(getActivity());
		listAdapter.setOnClickListener(buttonClickListener);
		listAdapter.setOnFocusChangeListener(focusChangeListener);
		listAdapter.setOnCheckedChangeListener(checkedChangeListener);
		
		sendListView.setAdapter(listAdapter);
		
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// The cast requires the host to be GiftMainActivity. setButtonClick(true) is set before
		// the list request and cleared to false when the list reply or an error arrives.
		mainActivity = (GiftMainActivity)getActivity();
		mainActivity.setButtonClick(true);
		
		loadSetupList();
		
		FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(), 
			Config.getInstance(getActivity()).getAssetsFontFileName());
		// Runs after onCreateView, so the replacement covers this fragment's views under the
		// activity's content root.
		fontChanger.replaceFonts((ViewGroup) getActivity().findViewById(android.R.id.content));
	}

	/**
	 * Asks for the sender's entries, keyed by the card and phone number stored in TmoneyData and
	 * filtered by a status code. The progress dialog is shown after the request is issued, and the
	 * callbacks close it.
	 */
	private void loadSetupList() {
		SimpleSetupInfoRequestData requestData 
			= new SimpleSetupInfoRequestData();
		requestData.setSendMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
		requestData.setSendMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
		requestData.setSimpleSetupStatusCode(ServerCertInstance.decodeString(""));
		
		SimpleSetupInfoInterface setupInfoInterface 
			= new SimpleSetupInfoInterface(getActivity(), this);
		setupInfoInterface.requestSimpleSetupListForKing(requestData);
		
		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_loading));
		}
	}
	
	/**
	 * Identifies the entry by the sequence and type code of selectedSetupInfo. The sender comes
	 * from TmoneyData and the receiver from the entry itself.
	 */
	private void changeStatus(String statusCode) {
		SimpleSetupInfoRequestData requestData 
			= new SimpleSetupInfoRequestData();
		requestData.setSimpleSetupSeq(selectedSetupInfo.getSimpleSetupSeq());
		requestData.setSimpleSetupTypeCode(selectedSetupInfo.getSimpleSetupTypeCode());
		requestData.setSendMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
		requestData.setSendMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
		requestData.setReceiveMemberCardNo(selectedSetupInfo.getReceiveMemberCardNo());
		requestData.setReceiveMemberTelNo(selectedSetupInfo.getReceiveMemberTelNo());
		
		// For this one status code the fragment's edited amounts and chosen approveMethodCode are
		// sent. For every other code the amounts go out blank and the entry's existing approve
		// method is kept.
		if (statusCode.equals("")) {
			// The int fields are sent as decimal strings, for example 50000 becomes "50000".
			requestData.setLowLimitSetupAmount(String.valueOf(lowLimitSetupAmount));
			requestData.setSetupAmount(String.valueOf(setupAmount));
			requestData.setMonthLimitSetupAmount(String.valueOf(monthLimitSetupAmount));
			requestData.setApproveMethodCode(approveMethodCode);
		} else {
			requestData.setLowLimitSetupAmount("");
			requestData.setSetupAmount("");
			requestData.setMonthLimitSetupAmount("");
			requestData.setApproveMethodCode(selectedSetupInfo.getApproveMethodCode());			
		}
		
		requestData.setSimpleSetupStatusCode(statusCode);
		
		SimpleSetupInfoInterface setupInfoInterface 
			= new SimpleSetupInfoInterface(getActivity(), this);
		// The reply comes back through the same callbacks as the list request and is told apart by
		// its command.
		setupInfoInterface.requestChangeStatus4King(requestData);

		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_loading));
		}		
	}
	
	/**
	 * Uses the application context for the sync. When the sync finishes,
	 * OnSimpleSetupTerminateSyncDone sends changeStatus with pendingStatusCode, so
	 * showCancelConfirmDialog must have set that code first.
	 */
	private void runCancelDialog() {
		SimpleSetupTerminateSync terminateSync 
			= new SimpleSetupTerminateSync(getActivity().getApplicationContext(), this);
		terminateSync.startSyncForKing(selectedSetupInfo);

		if (progressDialog != null) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_loading));
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		
		// Only the add button is handled. It opens registration with the from-key extra set to 2
		// and request code 0.
		switch (v.getId()) {
		case R.id.btnSimpleSetupSendAdd:
			intent = new Intent();
			intent.setClass(getActivity(), GiftSimpleSetupRegistActivity.class);
			intent.putExtra(ExtraConstants.giftSimpleSetupFromKey, 2);
			startActivityForResult(intent, 0);
			getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
		long id) {
		
		if (parent == sendListView) {
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoResult(
		SimpleSetupInfoResult resultInfo) {
		// Dismissed before any branch, so the indicator closes whichever reply arrives.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		// The command picks the reply kind. The first branch handles the list, and the second
		// handles a status change according to pendingStatusCode.
		if (resultInfo.getCommand().equals("")) {
			// With entries, the count is formatted into the status text, so 3 entries fill the
			// format argument with 3. The adapter list is then replaced and the selection cleared.
			// With zero entries only the icon and text change, and the adapter keeps its previous
			// rows.
			if (resultInfo.getResultListCount() > 0) {
				sendStatusIcon.setImageResource(R.drawable.gift_icon_circle_arrow_out);
				sendStatusText.setText(getString(R.string.gift_simple_setup_send_ongoing, 
					resultInfo.getResultListCount()));
				
				ArrayList<SimpleSetupInfoResultData> infoList 
					= resultInfo.getResultList();
				
				listAdapter.setSimpleSetupSendResultList(infoList);
				selectedPosition = -1;
				listAdapter.setMessageView(-1);
				listAdapter.notifyDataSetChanged();
			} else {
				sendStatusIcon.setImageResource(R.drawable.gift_icon_circle_info);
				sendStatusText.setText(getString(R.string.gift_simple_setup_send_ongoing_nothing));
			}
			
			mainActivity.setButtonClick(false);
		} else if (resultInfo.getCommand().equals("")) {
			// The code recorded by the last confirm dialog picks the outcome. One code shows a
			// toast and asks the main activity to refresh its setup status through
			// getMySimpleSetupStatus. The other codes show a message dialog.
			if(pendingStatusCode.equals(""))
			{
				showMessageDialog(getString(R.string.msg_info_53_03));
			}
			else if(pendingStatusCode.equals(""))
			{
				Toast toast = Toast.makeText(getActivity(), 
					getString(R.string.msg_info_53_13),
					getResources().getInteger(R.integer.toastLength));
				toast.show();
				mainActivity.getMySimpleSetupStatus();
			}
			else if(!pendingStatusCode.equals(""))
			{
				if (pendingStatusCode.equals("")) {
					showMessageDialog(getString(R.string.msg_info_53_05));
				} else if (pendingStatusCode.equals("")) {
					showMessageDialog(getString(R.string.msg_info_53_07));
				}
			}
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(int resultCode, String message,
		String errorCode) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// A null message is replaced with the server-failure text inside showErrorDialog.
		showErrorDialog(message);
		mainActivity.setButtonClick(false);
	}

	/**
	 * Each confirm dialog records the status code it stands for before showing. It replaces
	 * alertDialog, which listeners can reach through getAlertDialog. Turning off outside-touch
	 * cancel forces a choice between the two buttons.
	 */
	private void showCancelConfirmDialog() {
		KingCancelConfirmCancelListener cancelListener = new KingCancelConfirmCancelListener(this);
		KingCancelConfirmCheckListener checkListener = new KingCancelConfirmCheckListener(this);
		
		pendingStatusCode = "";
		
		alertDialog = new TmoneyDialog(getActivity(), 
			getString(R.string.msg_info_53_12), 
			cancelListener, 
			checkListener,
			getString(R.string.btn_cancel),
			getString(R.string.btn_check));
		alertDialog.setCanceledOnTouchOutside(false);	
		alertDialog.show();
	}
	
	private void showStatusConfirmDialog() {
		KingStatusConfirmCancelListener cancelListener = new KingStatusConfirmCancelListener(this);
		KingStatusConfirmCheckListener checkListener = new KingStatusConfirmCheckListener(this);
		
		pendingStatusCode = "";
		
		alertDialog = new TmoneyDialog(getActivity(), 
			getString(R.string.msg_info_53_06), 
			cancelListener, 
			checkListener,
			getString(R.string.btn_cancel),
			getString(R.string.btn_check));
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}
	
	private void showReceiveConfirmDialog() {
		KingReceiveConfirmCancelListener cancelListener = new KingReceiveConfirmCancelListener(this);
		KingReceiveConfirmCheckListener checkListener = new KingReceiveConfirmCheckListener(this);
		
		pendingStatusCode = "";
		
		// The receiver's phone number from selectedSetupInfo is formatted into the question.
		alertDialog = new TmoneyDialog(getActivity(), 
			getString(R.string.msg_info_53_02, selectedSetupInfo.getReceiveMemberTelNo()), 
			cancelListener,
			checkListener,
			getString(R.string.btn_cancel),
			getString(R.string.btn_check));
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}
	
	private void showRejectConfirmDialog() {
		KingRejectConfirmCancelListener cancelListener = new KingRejectConfirmCancelListener(this);
		KingRejectConfirmCheckListener checkListener = new KingRejectConfirmCheckListener(this);
		
		pendingStatusCode = "";	
		
		alertDialog = new TmoneyDialog(getActivity(), 
			getString(R.string.msg_info_53_04, selectedSetupInfo.getReceiveMemberTelNo()), 
			cancelListener,
			checkListener,
			getString(R.string.btn_cancel),
			getString(R.string.btn_check));
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}
	
	/**
	 * Has a single confirm button whose listener is built with this fragment.
	 */
	private void showMessageDialog(String message) {
		KingMessageDialogListener yesListener = new KingMessageDialogListener(this);
		
		alertDialog = new TmoneyDialog(getActivity(), 
			message, 
			yesListener,
			getString(R.string.btn_check));
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}
	
	private void showErrorDialog(String message) {
		KingErrorDialogListener yesListener = new KingErrorDialogListener(this);
		
		if (message == null) {
			message = getString(R.string.msg_err_network_server_failure_callcenter);
		}
		
		alertDialog = new TmoneyDialog(getActivity(), 
			message, 
			yesListener,
			getString(R.string.btn_check));
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}

	@Override
	public void OnSimpleSetupTerminateSyncDone() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
		changeStatus(pendingStatusCode);
	}
}
