package com.fenlera.svc.history.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardInfo;
import com.fenlera.dto.CardList;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0001RowDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0006RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0006ResponseDTO;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.history.activity.HistoryReceiptDetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.AmountParser;
import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardListReader;
import unnamed.CardManager;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MethodInvoker;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.RequestSender;
import unnamed.SdkCallDispatcher;
import unnamed.StateListener;
import unnamed.StringDecoder;
import unnamed.TmoneyCardPacket;
import unnamed.TradeDetail;
import unnamed.TransactionListAdapter3;
import unnamed.TrdrRequestManager;
import unnamed.ViewDispatcher;

/**
 * Passes itself as the callback to TrdrRequestManager and as the sender to NetworkClient, so all
 * request answers return to this one object and are funnelled to messageHandler or handled in
 * onResult.
 */
public class HistoryReceiptFragment extends TmoneyFragment
		implements View.OnClickListener, TrdrRequestManager.Callback, RequestSender {
	/**
	 * Mode values for newInstance; the charge tab passes 1 when it recreates this fragment type.
	 */
	public static final int MODE_FIRST_PAGE = 0;
	public static final int MODE_SECOND_PAGE = 1;
	/**
	 * Static so that newInstance can set it before the fragment exists; it is the hosting
	 * activity, onDetach clears it, and each use checks it for null first.
	 */
	public static StateListener pageListener;
	/**
	 * Static host activity used to switch tabs, set the tab title and own the dialogs;
	 * onCreateView calls setTabTitle on it without a null check, so newInstance has to run first.
	 */
	public static HistoryMainActivity mainActivity;

	/**
	 * Created from appContext in onCreateView; it supplies the balance used by calAmount and the
	 * session code that cardChoiceListener compares against.
	 */
	public CardManager userSession;
	public ImageButton prevMonthButton;
	public ImageButton nextMonthButton;
	/**
	 * Entries offered by the card picker; index 0 is always the synthetic all-cards entry added
	 * first by notifyDataSetChanged, which is why cardIndex 0 is treated as all cards.
	 */
	public List<CardGroup> cardGroups;
	/**
	 * Created in onCreateView, shown when a request chain starts and dismissed when a result or
	 * error arrives, on pause and on detach.
	 */
	public TmoneyProgressDialog progressDialog;

	public Button realtimeTabButton;
	public Button transTabButton;
	public Button monthTabButton;
	public Button chargeTabButton;

	/**
	 * Holds the most recent error dialog; errorDialogCloseListener and retryListener both dismiss
	 * whichever instance is stored here at click time.
	 */
	public TmoneyDialog errorDialog;
	/**
	 * Non-null while an info dialog is open; showInfoDialog opens a new one only when this is
	 * null, and infoDismissListener resets it.
	 */
	public TmoneyDialog infoDialog;

	public LinearLayout cardSelectLayout;
	public TextView cardTypeText;
	public LinearLayout approvalLayout;
	public LinearLayout cancelLayout;
	public LinearLayout pointLayout;
	public CheckBox approvalExtensionCheck;
	public CheckBox cancelExtensionCheck;
	public CheckBox pointExtensionCheck;
	public ListView approvalListView;
	public ListView cancelListView;
	public ListView pointListView;
	public ImageButton allSumInfoButton;
	public ImageButton approvalInfoButton;
	public ImageButton napprovalInfoButton;
	public ImageButton pointInfoButton;

	/**
	 * Rebuilt by newAdapter for each loaded receipt; cancelItemClickListener reads cancelAdapter
	 * rows by the tapped position, so it must match the list shown.
	 */
	public TransactionListAdapter3 approvalAdapter;
	public TransactionListAdapter3 cancelAdapter;
	public TransactionListAdapter3 pointAdapter;
	public TmoneyDialogSinglechoice cardChoiceDialog;

	/**
	 * Amount strings produced by calAmount from receiptResponse; setUI formats them into the text
	 * views right after calAmount runs.
	 */
	public String totalAmount;
	public String approvalTotalAmount;
	public String approvalAmount;
	public String napprovalAmount;
	public String cancelAmount;
	public String pointAmount;

	public final String logTag = "HistoryReceiptFragment";

	/**
	 * Expanded flags for the three sections, flipped in onClick and reset by setExtendState and
	 * onResume.
	 */
	public Boolean approvalExpanded = false;
	public Boolean cancelExpanded = false;
	public Boolean pointExpanded = false;

	/**
	 * Set in cardChoiceListener from whether the chosen card differs from the session card;
	 * calAmount uses it for the balance part and onResult uses it to pick the NetworkClient step.
	 */
	public boolean allCardsSelected = true;

	/**
	 * Index into billList of the month shown; btn_prev raises it and btn_next lowers it, clamped
	 * between 0 and the last index.
	 */
	public int monthIndex = 0;
	/**
	 * Index into cardGroups of the chosen card, set by cardChoiceListener; getBillInfo uses it to
	 * read the card code.
	 */
	public int cardIndex = 0;
	/**
	 * Holds balanceInfo from the last onRequestResult; calAmount subtracts it from the session
	 * balance.
	 */
	public int authCheckCode = 0;
	/**
	 * View id of the active tab; tabClickListener ignores taps on it and records a new id only
	 * after a switch succeeds.
	 */
	public int selectedTabId = -1;

	/**
	 * Bill months from the TRDR0006 response, indexed by monthIndex; onResult replaces it and
	 * cardChoiceListener empties it when the card changes.
	 */
	public ArrayList<ResultTRDR0006RowDTO> billList = new ArrayList<>();
	/**
	 * Last TRDR0001 response; calAmount, newAdapter and setUI all read its getResponse(), and
	 * onResult only stores a response whose body is non-null.
	 */
	public TRDR0001ResponseDTO receiptResponse = new TRDR0001ResponseDTO();

	/**
	 * Inflated in onCreateView; each findViewById in setUI, initUi and setTextView goes through
	 * it.
	 */
	public View rootView = null;
	/**
	 * Stored in onAttach and used for strings, dialogs and requests; it stays null until the
	 * fragment is attached.
	 */
	public Context appContext = null;

	// Opens the detail screen for a row of the cancel list.
	public AdapterView.OnItemClickListener cancelItemClickListener = new AdapterView.OnItemClickListener() {
		// Each extra below is a key and value packed into an argument array and added to the
		// intent through ViewDispatcher.
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			try {
				Intent intent = new Intent(appContext, HistoryReceiptDetailActivity.class);
				ResultTRDR0001RowDTO item = cancelAdapter.getItem(position);

				// Array lengths and slot indexes here are decoded strings parsed as integers and
				// compared, so where key and value land is worked out at runtime.
				String firstKey = StringDecoder.decode(517482112, new byte[]{}, 2133159991, -1703018241,
						-596582336, false);
				String firstValue = StringDecoder.decode(-314450295, new byte[]{}, -155574933, false);
				Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1545439662,
						-1692521531, -1290044800, -1685395362, false)) > 1 ? 2 : 1];
				firstArgs[Integer.parseInt(StringDecoder.decode(-1872517464, new byte[]{}, 1854025815, -821034144,
						2068482463, false)) > 1 ? 1 : 0] = firstKey;
				firstArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 993575198, 1860587397, false)) > 0
						? 1 : 0] = firstValue;
				ViewDispatcher.dispatch(intent, ViewDispatcher.OP_PUT_EXTRA, firstArgs);

				String companyKey = StringDecoder.decode(1997154321, 202447219, new byte[]{}, -1394191038, false);
				// The row's company name is passed under its own decoded key.
				String crcmNm = item.getCrcmNm();
				Object[] companyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1545439662,
						-1692521531, -1290044800, -1685395362, false)) > 1 ? 2 : 1];
				companyArgs[Integer.parseInt(StringDecoder.decode(-1872517464, new byte[]{}, 1854025815, -821034144,
						2068482463, false)) > 1 ? 1 : 0] = companyKey;
				companyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 993575198, 1860587397, false)) > 0
						? 1 : 0] = crcmNm;
				ViewDispatcher.dispatch(intent, ViewDispatcher.OP_PUT_EXTRA, companyArgs);

				String dateKey = StringDecoder.decode(-2077697679, new byte[]{}, -790576650, -633198317, false);
				// The row's transaction date is passed next under another decoded key.
				String trdDt = item.getTrdDt();
				Object[] dateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1545439662,
						-1692521531, -1290044800, -1685395362, false)) > 3 ? 3 : 2];
				dateArgs[Integer.parseInt(StringDecoder.decode(-1872517464, new byte[]{}, 1854025815, -821034144,
						2068482463, false)) > 1 ? 1 : 0] = dateKey;
				dateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 993575198, 1860587397, false)) > 0
						? 1 : 0] = trdDt;
				ViewDispatcher.dispatch(intent, ViewDispatcher.OP_PUT_EXTRA, dateArgs);

				String amountKey = StringDecoder.decode(-557713610, -1030351335, 1061174210, new byte[]{},
						-1332279374, false);
				// Unlike the pairs above, the amount key and value are placed in fixed slots 0 and
				// 1.
				String amt = item.getAmt();
				Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1545439662,
						-1692521531, -1290044800, -1685395362, false)) > 1 ? 2 : 1];
				amountArgs[0] = amountKey;
				amountArgs[1] = amt;
				ViewDispatcher.dispatch(intent, ViewDispatcher.OP_PUT_EXTRA, amountArgs);

				ViewDispatcher.dispatch(intent, ViewDispatcher.OP_PUT_EXTRA, new Object[]{});
				ViewDispatcher.dispatch(intent, ViewDispatcher.OP_PUT_EXTRA, new Object[]{});
				// The row's getSKey value is passed last under its own decoded key.
				ViewDispatcher.dispatch(intent, ViewDispatcher.OP_PUT_EXTRA, new Object[]{
						StringDecoder.decode(-1512036434, 1087519211, new byte[]{}, 18023903, false),
						item.getSKey()
				});

				// Starts the detail screen first, then applies the next-in and next-out animations
				// through the activity's transition override.
				startActivity(intent);
				ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.OP_OVERRIDE_TRANSITION,
						new Object[]{R.anim.anim_next_in, R.anim.anim_next_out});
			} catch (Throwable error) {
				// rethrow lets checked throwables leave a listener method that cannot declare
				// them.
				throw rethrow(error);
			}
		}
	};

	/**
	 * Switches the history content to another tab fragment through mainActivity; a tap on the tab
	 * that is already active returns at once.
	 */
	public View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			try {
				// Compares the tapped view's id with selectedTabId before any switch is tried.
				if (selectedTabId == ((Integer) ViewDispatcher.dispatch(view, ViewDispatcher.OP_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2138916119, -1454683832,
								2012792319, 1689374455, false)) > 1 ? 1 : 0])).intValue()) {
					return;
				}
				// Default result when no branch below matches; its value comes from a decoded
				// comparison.
				boolean switched = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2138916119, -1454683832,
						2012792319, 1689374455, false)) > 1;
				// Each branch picks a tab id through a decoded comparison and asks mainActivity to
				// show the matching fragment; switchContent's boolean becomes the switched flag.
				if (((Integer) ViewDispatcher.dispatch(view, ViewDispatcher.OP_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2138916119, -1454683832,
								2012792319, 1689374455, false)) > 1 ? 1 : 0])).intValue()
						== (Integer.parseInt(StringDecoder.decode(-1779562836, -1495072839, new byte[]{}, false))
						> 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount)) {
					switched = mainActivity.switchContent(HistoryRealTimeFragment.newInstance(mainActivity));
				} else if (((Integer) ViewDispatcher.dispatch(view, ViewDispatcher.OP_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2138916119, -1454683832,
								2012792319, 1689374455, false)) > 1 ? 1 : 0])).intValue()
						== (Integer.parseInt(StringDecoder.decode(-1642079992, -1954436660, new byte[]{}, -73293862,
						1817516351, false)) > 2131296751 ? R.id.btn_trans : R.id.btn_traffic)) {
					switched = mainActivity.switchContent(HistoryTransFragment.newInstance(mainActivity));
				} else if (((Integer) ViewDispatcher.dispatch(view, ViewDispatcher.OP_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2138916119, -1454683832,
								2012792319, 1689374455, false)) > 1 ? 1 : 0])).intValue()
						== (Integer.parseInt(StringDecoder.decode(1348185153, new byte[]{}, 1401467201, 1083169728,
						548742673, false)) > 2131296685 ? R.id.btn_month : R.id.btn_mm)) {
					switched = mainActivity.switchContent(HistoryMonthFragment.newInstance(mainActivity));
				} else if (((Integer) ViewDispatcher.dispatch(view, ViewDispatcher.OP_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2138916119, -1454683832,
								2012792319, 1689374455, false)) > 1 ? 1 : 0])).intValue()
						== (Integer.parseInt(StringDecoder.decode(181415856, 1890143820, new byte[]{}, 1925223635,
						false)) > 2131296639 ? R.id.btn_charge : R.id.btn_change_card)) {
					// The charge tab recreates this same fragment type, passing mode 1.
					switched = mainActivity.switchContent(HistoryReceiptFragment.newInstance(mainActivity, 1));
				}
				// Only a switch that switchContent reports as done moves the active tab, so a
				// refused switch leaves selectedTabId unchanged.
				if (switched) {
					selectedTabId = (Integer) ViewDispatcher.dispatch(view, ViewDispatcher.OP_GET_ID, new Object[0]);
				}
			} catch (Throwable error) {
				throw rethrow(error);
			}
		}
	};

	/**
	 * Dismisses the info dialog and clears the field so that showInfoDialog can open the next one.
	 */
	public View.OnClickListener infoDismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			infoDialog.dismiss();
			infoDialog = null;
		}
	};

	// Switches the selected card and reloads the bill data.
	public AdapterView.OnItemClickListener cardChoiceListener = new AdapterView.OnItemClickListener() {
		// Runs when a card is picked: it updates the selector label and cardIndex, recomputes
		// allCardsSelected and reloads from the bill-month request.
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			try {
				// Closes the picker before anything is reloaded.
				cardChoiceDialog.dismiss();
				Object[] selectedArgs = new Object[Integer.parseInt(StringDecoder.decode(146692052, -2086495989,
						544742123, new byte[]{}, false)) > 0 ? 1 : 0];
				selectedArgs[Integer.parseInt(StringDecoder.decode(1414990744, new byte[]{}, 684914807, -478376294,
						false)) > 1 ? 1 : 0] = position;
				// Reads the chosen entry by position, which matches the order of names that
				// showCardChoiceDialog built from cardGroups.
				CardGroup selected = (CardGroup) ViewDispatcher.dispatch(cardGroups, ViewDispatcher.OP_LIST_GET,
						selectedArgs);
				setCardTypeButton(selected.getCardName());
				cardIndex = position;

				boolean otherCard = false;
				// Entry 0 is the all-cards entry, so it skips the code comparison and otherCard
				// stays false.
				if (cardIndex != 0) {
					Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decode(146692052, -2086495989,
							544742123, new byte[]{}, false)) > 0 ? 1 : 0];
					cardArgs[Integer.parseInt(StringDecoder.decode(1414990744, new byte[]{}, 684914807, -478376294,
							false)) > 1 ? 1 : 0] = cardIndex;
					String code = ((CardGroup) ViewDispatcher.dispatch(cardGroups, ViewDispatcher.OP_LIST_GET,
							cardArgs)).getCreditcard().getCode();
					String sessionCode = userSession.getSessionCode();
					Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(146692052, -2086495989,
							544742123, new byte[]{}, false)) > 0 ? 1 : 0];
					equalsArgs[Integer.parseInt(StringDecoder.decode(1414990744, new byte[]{}, 684914807, -478376294,
							false)) > 1 ? 1 : 0] = sessionCode;
					// otherCard is true when the chosen card's code differs from the session's
					// card code.
					otherCard = !(Boolean) ViewDispatcher.dispatch(code, ViewDispatcher.OP_EQUALS, equalsArgs);
				}
				boolean allSelected;
				// allCardsSelected takes one decoded value when another card is chosen and another
				// for the all-cards entry or the session's own card.
				if (otherCard) {
					allSelected = Integer.parseInt(StringDecoder.decode(1414990744, new byte[]{}, 684914807,
							-478376294, false)) > 1;
				} else {
					allSelected = Integer.parseInt(StringDecoder.decode(146692052, -2086495989, 544742123,
							new byte[]{}, false)) > 0;
				}
				allCardsSelected = allSelected;

				// Empties the old bill list and replaces it, so a month tap before the new
				// TRDR0006 answer finds no months and getBillInfo sends nothing.
				MethodInvoker.invoke(billList, MethodInvoker.OP_CLEAR,
						new Object[Integer.parseInt(StringDecoder.decode(1414990744, new byte[]{}, 684914807,
								-478376294, false)) <= 1 ? 0 : 1]);
				billList = new ArrayList<>();
				// The page listener's onShow and the progress dialog open the loading state that
				// messageHandler or onResult close again.
				if (pageListener != null) {
					pageListener.onShow();
				}
				progressDialog.show();
				// Restarts the chain with TRDR0006, which ends in getBillInfo for the new card.
				getBillDay();
			} catch (Throwable error) {
				throw rethrow(error);
			}
		}
	};

	// Handles request results on the main thread.
	public Handler messageHandler = new Handler(Looper.getMainLooper()) {
		// The bundle comes from onRequestResult, onRequestError or onResult; it carries a result
		// code and may carry a message.
		@Override
		public void handleMessage(Message message) {
			try {
				Bundle data = (Bundle) message.obj;
				String codeKey = StringDecoder.decode(new byte[]{}, -224522364, 409140571, 315000233, false);
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(634230325, new byte[]{},
						-236857354, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decode(235644097, -138270635, new byte[]{}, false)) > 1
						? 1 : 0] = codeKey;
				// The result code read here steers both branches below.
				String resultCode = (String) ViewDispatcher.dispatch(data, ViewDispatcher.OP_BUNDLE_GET_STRING,
						codeArgs);

				String messageKey = StringDecoder.decode(-866928757, new byte[]{}, -60914604, false);
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(634230325, new byte[]{},
						-236857354, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(235644097, -138270635, new byte[]{}, false)) > 1
						? 1 : 0] = messageKey;
				ViewDispatcher.dispatch(data, ViewDispatcher.OP_BUNDLE_GET_STRING, messageArgs);

				// Compares the result code with a decoded expected code; a match means
				// receiptResponse is ready and setUI can draw it.
				String successCode = StringDecoder.decode(235644097, -138270635, new byte[]{}, false);
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(-119002308, -58800155,
						-377047008, new byte[]{}, 2036782797, false)) > 1 ? 2 : 1];
				compareArgs[Integer.parseInt(StringDecoder.decode(235644097, -138270635, new byte[]{}, false)) > 1
						? 1 : 0] = resultCode;
				compareArgs[Integer.parseInt(StringDecoder.decode(634230325, new byte[]{}, -236857354, false)) > 0
						? 1 : 0] = successCode;
				if ((Boolean) ViewDispatcher.dispatch(null, ViewDispatcher.OP_TEXT_EQUALS, compareArgs)) {
					// setUI runs before the progress dialog closes; pageListener.onHide is reached
					// at the end of this branch when a listener is set.
					setUI();
					progressDialog.dismiss();
					if (pageListener == null) {
						return;
					}
				} else {
					// Only results equal to this second decoded code open the retry dialog; any
					// other code returns here and leaves the progress dialog and page listener as
					// they are.
					String errorCode = StringDecoder.decode(634230325, new byte[]{}, -236857354, false);
					Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(634230325, new byte[]{},
							-236857354, false)) > 0 ? 1 : 0];
					errorArgs[Integer.parseInt(StringDecoder.decode(235644097, -138270635, new byte[]{}, false)) <= 1
							? 0 : 1] = resultCode;
					if (!(Boolean) ViewDispatcher.dispatch(errorCode, ViewDispatcher.OP_EQUALS, errorArgs)) {
						return;
					}
					AppHelper appHelper = AppHelper.getInstance();
					HistoryMainActivity activity = mainActivity;
					Context context = appContext;
					// The message id is picked by a decoded comparison between two server-failure
					// strings.
					int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1582772803, 400780140,
							false)) > 2131822611
							? R.string.msg_err_network_server_failure_callcenter
							: R.string.msg_err_network_server_failure;
					// The two-button dialog wires its first button to errorDialogCloseListener and
					// the second to retryListener, with cancel and retry labels from resources.
					errorDialog = appHelper.showTwoButtonDialog(activity,
							(String) ViewDispatcher.dispatch(context, ViewDispatcher.OP_GET_STRING,
									new Object[]{messageId}),
							errorDialogCloseListener, retryListener,
							(String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING,
									new Object[]{R.string.btn_cancel}),
							(String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING,
									new Object[]{R.string.btn_retry}), false);
					// Closes the progress dialog so only the error dialog stays on screen.
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					if (pageListener == null) {
						return;
					}
				}
				// Shared exit for the success branch and the retry-dialog branch.
				pageListener.onHide();
			} catch (Throwable error) {
				throw rethrow(error);
			}
		}
	};

	/**
	 * Closes the error dialog without reloading.
	 */
	public View.OnClickListener errorDialogCloseListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			errorDialog.dismiss();
		}
	};

	/**
	 * Repeats the whole load for the current card after a failure.
	 */
	public View.OnClickListener retryListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Reopens the loading state and restarts from TRDR0006 before the error dialog is
			// closed.
			if (pageListener != null) {
				pageListener.onShow();
			}
			progressDialog.show();
			getBillDay();
			errorDialog.dismiss();
		}
	};

	/**
	 * Stores the activity in both static fields before creating the fragment, so every instance
	 * reads the most recently passed activity; the arguments bundle is left empty.
	 */
	public static HistoryReceiptFragment newInstance(HistoryMainActivity activity, int mode) {
		mainActivity = activity;
		pageListener = activity;
		HistoryReceiptFragment f = new HistoryReceiptFragment();
		f.setArguments(new Bundle());
		return f;
	}

	/**
	 * Derives the display amounts from receiptResponse; mode is the monthIndex that setUI passes,
	 * and only mode 0 adds the balance part into the not-approved figure.
	 */
	private void calAmount(int mode) {
		try {
			// tempAppAmt is the session balance minus authCheckCode from the last onRequestResult,
			// e.g. 12000 − 2000 = 10000.
			int tempAppAmt = userSession.getBalance() - authCheckCode;

			// When another card is chosen, or when the difference is negative, the balance part is
			// replaced by a decoded value.
			if (!allCardsSelected) {
				tempAppAmt = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0;
			}

			if (tempAppAmt < 0) {
				tempAppAmt = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0;
			}

			// The approved amount is taken as the raw string from the response.
			approvalAmount = receiptResponse.getResponse().getAprvAmt();

			String flagValue = StringDecoder.decode(123064600, 1447247425, new byte[]{}, 1641092205, false);
			String nAprvYn = receiptResponse.getResponse().getNAprvYn();
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343,
					false)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = nAprvYn;
			String napproval;
			// If nAprvYn matches a decoded flag, the not-approved figure sums nAprvAmt and points,
			// plus tempAppAmt only in mode 0; e.g. 5000 + 10000 + 1000 = 16000.
			if ((Boolean) ViewDispatcher.dispatch(flagValue, ViewDispatcher.OP_EQUALS, flagArgs)) {
				int sum;
				if (mode == 0) {
					sum = AmountParser.parseDigitsToInt(receiptResponse.getResponse().getNAprvAmt()) + tempAppAmt
							+ AmountParser.parseDigitsToInt(receiptResponse.getResponse().getPntAmt());
				} else {
					sum = AmountParser.parseDigitsToInt(receiptResponse.getResponse().getNAprvAmt())
							+ AmountParser.parseDigitsToInt(receiptResponse.getResponse().getPntAmt());
				}
				Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				valueArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) <= 1
						? 0 : 1] = sum;
				napproval = (String) ViewDispatcher.dispatch(null, ViewDispatcher.OP_STRING_VALUE_OF, valueArgs);
			} else if (mode != 0) {
				napproval = receiptResponse.getResponse().getPntAmt();
			} else {
				int sum = tempAppAmt + AmountParser.parseDigitsToInt(receiptResponse.getResponse().getPntAmt());
				Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				valueArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) <= 1
						? 0 : 1] = sum;
				napproval = (String) ViewDispatcher.dispatch(null, ViewDispatcher.OP_STRING_VALUE_OF, valueArgs);
			}
			napprovalAmount = napproval;

			// Used total is approved plus not-approved, e.g. 30000 + 16000 = 46000.
			approvalTotalAmount = (String) ViewDispatcher.dispatch(null, ViewDispatcher.OP_STRING_VALUE_OF,
					new Object[]{AmountParser.parseDigitsToInt(approvalAmount)
							+ AmountParser.parseDigitsToInt(napprovalAmount)});

			// Cancel and point amounts are copied as raw strings, so setUI can compare them with
			// the response's own values.
			cancelAmount = receiptResponse.getResponse().getCancAmt();
			pointAmount = receiptResponse.getResponse().getPntAmt();

			// Points are added into the not-approved figure and subtracted again here with
			// cancellations, e.g. 46000 − 4000 − 1000 = 41000.
			totalAmount = (String) ViewDispatcher.dispatch(null, ViewDispatcher.OP_STRING_VALUE_OF,
					new Object[]{AmountParser.parseDigitsToInt(approvalTotalAmount)
							- AmountParser.parseDigitsToInt(cancelAmount)
							- AmountParser.parseDigitsToInt(pointAmount)});
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Builds a display date from a compact date string: a year part, a decoded separator, a month
	 * part ending at index 6 and a day part from index 6 to 8; start indexes are decoded values,
	 * and the input needs at least 8 characters.
	 */
	private String changeFormatDate(String oldDate) {
		try {
			StringBuilder builder = new StringBuilder();
			int yearStart = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0;
			int yearEnd = Integer.parseInt(StringDecoder.decode(-117476358, new byte[]{}, -2016957993, -1012014649,
					false)) > 3 ? 4 : 3;
			Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 378347540,
					-906506604, false)) <= 3 ? 2 : 3];
			yearArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = yearStart;
			yearArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343, false)) > 0
					? 1 : 0] = yearEnd;
			String year = (String) ViewDispatcher.dispatch(oldDate, ViewDispatcher.OP_SUBSTRING, yearArgs);

			Object[] appendYearArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			appendYearArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = year;
			builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, appendYearArgs);

			String separator = StringDecoder.decode(new byte[]{}, 1146051829, -770923234, 192754170, -1385760710,
					false);
			Object[] appendSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			appendSeparatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
					> 1 ? 1 : 0] = separator;
			builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND,
					appendSeparatorArgs);

			// The month part ends at index 6, exactly where the day part starts.
			int monthStart = Integer.parseInt(StringDecoder.decode(-117476358, new byte[]{}, -2016957993,
					-1012014649, false)) > 5 ? 5 : 4;
			builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, new Object[]{
					(String) ViewDispatcher.dispatch(oldDate, ViewDispatcher.OP_SUBSTRING,
							new Object[]{monthStart, 6})
			});
			// An append with an empty argument array sits between the month and day parts.
			builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, new Object[]{});
			builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, new Object[]{
					(String) ViewDispatcher.dispatch(oldDate, ViewDispatcher.OP_SUBSTRING, new Object[]{6, 8})
			});
			return (String) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_TO_STRING, new Object[0]);
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Requests the bill months (TRDR0006) for the session code of a freshly created CardManager;
	 * the answer reaches onResult.
	 */
	private void getBillDay() {
		CardManager manager = CardManager.create(appContext);
		new TrdrRequestManager(appContext, this).requestTrdr0006(manager.getSessionCode());
	}

	/**
	 * Requests one month's receipt (TRDR0001) for the chosen card's code and the chosen month's
	 * billYM; with no cards, no bill months or a negative index it sends nothing and the loading
	 * state stays open.
	 */
	private void getBillInfo() {
		try {
			if (((Integer) ViewDispatcher.dispatch(cardGroups, ViewDispatcher.OP_LIST_SIZE,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0])).intValue() > 0
					&& cardIndex >= 0
					&& ((Integer) ViewDispatcher.dispatch(billList, ViewDispatcher.OP_ARRAY_LIST_SIZE,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0])).intValue() > 0
					&& monthIndex >= 0) {
				TrdrRequestManager requestManager = new TrdrRequestManager(appContext, this);
				Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				cardArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0] = cardIndex;
				String code = ((CardGroup) ViewDispatcher.dispatch(cardGroups, ViewDispatcher.OP_LIST_GET, cardArgs))
						.getCreditcard().getCode();
				Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				monthArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) <= 1
						? 0 : 1] = monthIndex;
				ResultTRDR0006RowDTO bill = (ResultTRDR0006RowDTO) ViewDispatcher.dispatch(billList,
						ViewDispatcher.OP_ARRAY_LIST_GET, monthArgs);
				// The answer returns through onResult as a TRDR0001ResponseDTO.
				requestManager.requestTrdr0001(code, bill.getBillYM());
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Reads the stored card list as JSON, parses it with Gson into a CardList and fills cardGroups
	 * from its discount and non-discount groups.
	 */
	private void getData() {
		try {
			String tmoneyCardList = CardListReader.readCardList(appContext,
					StringDecoder.decode(506280027, -887821888, 1552958899, new byte[]{}, 1248920756, false));
			try {
				CardList tmoneyCardListObj = new Gson().fromJson(tmoneyCardList, CardList.class);
				notifyDataSetChanged(tmoneyCardListObj.getDpcgDiscount(), tmoneyCardListObj.getDpcgNonDiscount());
			} catch (Exception e) {
				// On a parse or fill failure it logs, shows a message and still calls
				// notifyDataSetChanged(null, null), so the picker gets at least the all-cards
				// entry.
				LogUtil.logError(logTag, LogUtil.describe(e));
				AppHelper appHelper = AppHelper.getInstance();
				Context context = appContext;
				int messageId = Integer.parseInt(StringDecoder.decode(761526305, new byte[]{}, -1230677407,
						968808092, -591431231, false)) <= 2131824974
						? R.string.toast_str_fromjson_msg_1 : R.string.toast_str_fromjson_msg_2;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) <= 1
						? 0 : 1] = messageId;
				appHelper.showMessage(context,
						(String) ViewDispatcher.dispatch(context, ViewDispatcher.OP_GET_STRING, messageArgs));
				notifyDataSetChanged(null, null);
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Resets the section headers before each setUI: re-registers this fragment as click listener
	 * on the three section layouts, sets the all-sum info button's visibility from a decoded
	 * value, zeroes padding on three amount views and shows the three expand buttons. setUI later
	 * removes listeners and hides buttons for empty sections, so this reset has to come first.
	 */
	private void initUi() {
		try {
			Object[] approvalArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{84}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			approvalArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = this;
			ApiCallDispatcher2.dispatchCall(approvalLayout, ApiCallDispatcher2.OP_LAYOUT_SET_ON_CLICK, approvalArgs);

			Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			cancelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = this;
			ApiCallDispatcher2.dispatchCall(cancelLayout, ApiCallDispatcher2.OP_LAYOUT_SET_ON_CLICK, cancelArgs);

			Object[] pointArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			pointArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = this;
			ApiCallDispatcher2.dispatchCall(pointLayout, ApiCallDispatcher2.OP_LAYOUT_SET_ON_CLICK, pointArgs);

			int visibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) <= 1
					? 0 : 1] = visibility;
			SdkCallDispatcher.dispatch(allSumInfoButton, SdkCallDispatcher.OP_SET_VISIBILITY, visibilityArgs);

			int approvalAmountId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 538605691, 2090026810,
					false)) <= 2131298954 ? R.id.tv_approval_amount : R.id.tv_auto_charge_amt;
			OperationInvoker.invoke((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{approvalAmountId}), OperationInvoker.OP_SET_PADDING, new Object[]{0, 0, 0, 0});
			OperationInvoker.invoke((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.tv_cancel_sum}), OperationInvoker.OP_SET_PADDING, new Object[]{0, 0, 0, 0});
			OperationInvoker.invoke((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.tv_point_sum}), OperationInvoker.OP_SET_PADDING, new Object[]{0, 0, 0, 0});
			// 0 is View.VISIBLE; the expand buttons come back before setUI decides which sections
			// are empty.
			ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.btn_approval_extension}), ViewDispatcher.OP_SET_VISIBILITY, new Object[]{0});
			ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.btn_cancel_extension}), ViewDispatcher.OP_SET_VISIBILITY, new Object[]{0});
			ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.btn_point_extension}), ViewDispatcher.OP_SET_VISIBILITY, new Object[]{0});
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Builds a TransactionListAdapter3 for each of the approved, cancelled and point row lists,
	 * attaches each to its ListView and then sizes each list to its full content; each adapter's
	 * layout comes from a decoded comparison between two layout resources.
	 */
	private void newAdapter() {
		try {
			TransactionListAdapter3 approval = approvalAdapter = new TransactionListAdapter3(appContext,
					Integer.parseInt(StringDecoder.decode(-953819397, 997998675, new byte[]{}, -1659634092, false))
							> 2131493134
							? R.layout.history_trans_fragment : R.layout.history_receipt_listview_child_item,
					receiptResponse.getResponse().getApprDtaV());
			Object[] approvalArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			approvalArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = approval;
			ViewDispatcher.dispatch(approvalListView, ViewDispatcher.OP_SET_ADAPTER, approvalArgs);

			TransactionListAdapter3 cancel = cancelAdapter = new TransactionListAdapter3(appContext,
					Integer.parseInt(StringDecoder.decode(-953819397, 997998675, new byte[]{}, -1659634092, false))
							> 2131493132
							? R.layout.history_receipt_listview_child_item : R.layout.history_receipt_fragment,
					receiptResponse.getResponse().getCancDtaV());
			Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			cancelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = cancel;
			ViewDispatcher.dispatch(cancelListView, ViewDispatcher.OP_SET_ADAPTER, cancelArgs);

			(pointAdapter = new TransactionListAdapter3(appContext,
					Integer.parseInt(StringDecoder.decode(-953819397, 997998675, new byte[]{}, -1659634092, false))
							> 2131493134
							? R.layout.history_trans_fragment : R.layout.history_receipt_listview_child_item,
					receiptResponse.getResponse().getPntDtaV()))
					.setExpandable(Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343, false))
							> 0);
			// The point adapter, the only one given an expandable setting from a decoded value, is
			// attached like the others.
			Object[] pointArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			pointArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = pointAdapter;
			ViewDispatcher.dispatch(pointListView, ViewDispatcher.OP_SET_ADAPTER, pointArgs);

			approvalAdapter.notifyDataSetChanged();
			cancelAdapter.notifyDataSetChanged();
			pointAdapter.notifyDataSetChanged();
			// Fixes each list's height to the sum of its rows; this has to follow setAdapter
			// because the heights are measured through the adapters.
			setListViewHeightBasedOnChildren(approvalListView);
			setListViewHeightBasedOnChildren(cancelListView);
			setListViewHeightBasedOnChildren(pointListView);
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Adds to cardGroups without clearing it: first a synthetic all-cards entry with a decoded
	 * code and name, then each discount card and each non-discount card whose getIsView is true,
	 * in that order. A null or empty list is skipped. onCreateView creates a fresh cardGroups
	 * before getData, so entries are added once per created view.
	 */
	private void notifyDataSetChanged(List<CardGroup> discountCards, List<CardGroup> nonDiscountCards) {
		try {
			CardGroup all = new CardGroup();
			all.setCreditcard(new CardInfo());
			all.getCreditcard().setCode(StringDecoder.decode(-1937972519, -248042383, 1416696965, new byte[0],
					false));
			all.setCardName(StringDecoder.decode(-1432666126, new byte[]{}, -1302300024, -1833066442, 1637023115,
					false));
			Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343,
					false)) > 0 ? 1 : 0];
			addArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = all;
			((Boolean) ApiCallDispatcher2.dispatchCall(cardGroups, ApiCallDispatcher2.OP_LIST_ADD, addArgs))
					.booleanValue();
			// The selector starts on the all-cards entry, matching the initial cardIndex of 0.
			setCardTypeButton(all.getCardName());

			if (discountCards != null && ((Integer) ViewDispatcher.dispatch(discountCards,
					ViewDispatcher.OP_LIST_SIZE,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0])).intValue() > 0) {
				// The discount loop start comes from a decoded value, while the non-discount loop
				// below starts at 0.
				int m = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0;
				for (; m < ((Integer) ViewDispatcher.dispatch(discountCards, ViewDispatcher.OP_LIST_SIZE,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
								> 1 ? 1 : 0])).intValue(); m++) {
					Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
							357237343, false)) > 0 ? 1 : 0];
					getArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0] = m;
					CardGroup ca = (CardGroup) ViewDispatcher.dispatch(discountCards, ViewDispatcher.OP_LIST_GET,
							getArgs);
					if (ca.getIsView()) {
						Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
								742690518, 357237343, false)) > 0 ? 1 : 0];
						cardArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
								> 1 ? 1 : 0] = ca;
						((Boolean) ApiCallDispatcher2.dispatchCall(cardGroups, ApiCallDispatcher2.OP_LIST_ADD,
								cardArgs)).booleanValue();
					}
				}
			}

			// Non-discount cards follow the discount cards, so picker positions run all-cards,
			// then visible discount cards, then visible non-discount cards.
			if (nonDiscountCards != null && ((Integer) ViewDispatcher.dispatch(nonDiscountCards,
					ViewDispatcher.OP_LIST_SIZE,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
							<= 1 ? 0 : 1])).intValue() > 0) {
				for (int m = 0; m < ((Integer) ViewDispatcher.dispatch(nonDiscountCards, ViewDispatcher.OP_LIST_SIZE,
						new Object[0])).intValue(); m++) {
					CardGroup ca = (CardGroup) ViewDispatcher.dispatch(nonDiscountCards, ViewDispatcher.OP_LIST_GET,
							new Object[]{m});
					if (ca.getIsView()) {
						((Boolean) ApiCallDispatcher2.dispatchCall(cardGroups, ApiCallDispatcher2.OP_LIST_ADD,
								new Object[]{ca})).booleanValue();
					}
				}
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Shows the card name on the selector and sets its content description to the name followed by
	 * a label string picked by a decoded comparison; screen readers announce that description.
	 */
	private void setCardTypeButton(String text) {
		try {
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343,
					false)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = text;
			ViewDispatcher.dispatch(cardTypeText, ViewDispatcher.OP_SET_TEXT, textArgs);

			StringBuilder builder = new StringBuilder();
			Object[] appendTextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			appendTextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = text;
			builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, appendTextArgs);
			String buttonLabel = getString(Integer.parseInt(StringDecoder.decode(1870815079, new byte[]{},
					741702987, false)) <= 2131821658
					? R.string.button : R.string.buzz_base_action_ad_participating);
			Object[] appendLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			appendLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = buttonLabel;
			String description = (String) ViewDispatcher.dispatch(
					(StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, appendLabelArgs),
					ViewDispatcher.OP_TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0]);
			Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			descriptionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) <= 1
					? 0 : 1] = description;
			ApiCallDispatcher2.dispatchCall(cardTypeText, ApiCallDispatcher2.OP_SET_CONTENT_DESCRIPTION,
					descriptionArgs);
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Sets the three expanded flags from decoded values, sets the approval checkbox from a decoded
	 * value and the other two unchecked, and hides all three lists (8 is View.GONE); unlike
	 * onResume it leaves the checkbox texts as they are.
	 */
	private void setExtendState() {
		try {
			boolean approvalState = Integer.parseInt(StringDecoder.decode(new byte[]{61}, 404795929, 1384390142,
					false)) > 1;
			Object[] approvalArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			approvalArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = approvalState;
			approvalExpanded = (Boolean) ViewDispatcher.dispatch(null, ViewDispatcher.OP_BOOLEAN_VALUE_OF,
					approvalArgs);

			boolean cancelState = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
					> 1;
			Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			cancelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = cancelState;
			cancelExpanded = (Boolean) ViewDispatcher.dispatch(null, ViewDispatcher.OP_BOOLEAN_VALUE_OF, cancelArgs);

			boolean pointState = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
					> 1;
			Object[] pointArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			pointArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = pointState;
			pointExpanded = (Boolean) ViewDispatcher.dispatch(null, ViewDispatcher.OP_BOOLEAN_VALUE_OF, pointArgs);

			boolean checked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1;
			SdkCallDispatcher.dispatch(approvalExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED,
					new Object[]{checked});
			ViewDispatcher.dispatch(approvalListView, ViewDispatcher.OP_LIST_SET_VISIBILITY, new Object[]{8});
			SdkCallDispatcher.dispatch(cancelExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED, new Object[]{false});
			ViewDispatcher.dispatch(cancelListView, ViewDispatcher.OP_LIST_SET_VISIBILITY, new Object[]{8});
			SdkCallDispatcher.dispatch(pointExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED, new Object[]{false});
			ViewDispatcher.dispatch(pointListView, ViewDispatcher.OP_LIST_SET_VISIBILITY, new Object[]{8});
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Gives a ListView a height that fits every row: asks the adapter for each row view, measures
	 * it, sums the measured heights and adds the divider height once per gap; e.g. three rows of
	 * 120 px and a 2 px divider add 360 + 2 × (3 − 1) = 364. A list without an adapter is left as
	 * is.
	 */
	private void setListViewHeightBasedOnChildren(ListView listView) {
		try {
			ListAdapter listAdapter = (ListAdapter) ViewDispatcher.dispatch(listView, ViewDispatcher.OP_GET_ADAPTER,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0]);
			if (listAdapter == null) {
				return;
			}

			int h = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1 ? 1 : 0;
			int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1 ? 1 : 0;
			for (; i < ((Integer) ViewDispatcher.dispatch(listAdapter, ViewDispatcher.OP_GET_COUNT,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0])).intValue(); i++) {
				int argCount = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399626521, -1020201892,
						1548767678, -1005199405, false));
				// Adapter.getView takes position, a reusable view and the parent; position and
				// null go into slots picked by decoded indexes, and the list goes into slot 1 or
				// 2.
				Object[] viewArgs = new Object[argCount > 2 ? 3 : 2];
				viewArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0] = i;
				viewArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343, false)) > 0
						? 1 : 0] = null;
				int parentSlot = 2;
				if (Integer.parseInt(StringDecoder.decode(new byte[]{}, 378347540, -906506604, false)) <= 1) {
					parentSlot = 1;
				}
				viewArgs[parentSlot] = listView;
				View child = (View) ViewDispatcher.dispatch(listAdapter, ViewDispatcher.OP_GET_VIEW, viewArgs);
				// Both measure specs come from a decoded value.
				int widthSpec = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0;
				int heightSpec = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0;
				ViewDispatcher.dispatch(child, ViewDispatcher.OP_MEASURE, new Object[]{widthSpec, heightSpec});
				h += ((Integer) ViewDispatcher.dispatch(child, ViewDispatcher.OP_GET_MEASURED_HEIGHT,
						new Object[0])).intValue();
			}

			ViewGroup.LayoutParams par = (ViewGroup.LayoutParams) ViewDispatcher.dispatch(listView,
					ViewDispatcher.OP_GET_LAYOUT_PARAMS, new Object[0]);
			// Dividers sit only between rows, hence count − 1 of them.
			par.height = h + ((Integer) ViewDispatcher.dispatch(listView, ViewDispatcher.OP_GET_DIVIDER_HEIGHT,
					new Object[0])).intValue()
					* (((Integer) ViewDispatcher.dispatch(listAdapter, ViewDispatcher.OP_GET_COUNT, new Object[0]))
					.intValue() - 1);
			// Setting the new layout params and then requesting layout makes the height take
			// effect on the next layout pass.
			ViewDispatcher.dispatch(listView, ViewDispatcher.OP_SET_LAYOUT_PARAMS, new Object[]{par});
			ViewDispatcher.dispatch(listView, ViewDispatcher.OP_REQUEST_LAYOUT, new Object[0]);
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Enables or disables the month buttons by monthIndex: index 0 and one decoded index get
	 * decoded settings for one or both buttons, and any other index enables both; btn_next moves
	 * toward index 0 and btn_prev away from it.
	 */
	private void setMonthChange() {
		try {
			int index = monthIndex;
			if (index == 0) {
				boolean prevEnabled = Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343,
						false)) > 0;
				Object[] prevArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				prevArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0] = prevEnabled;
				SdkCallDispatcher.dispatch(prevMonthButton, SdkCallDispatcher.OP_SET_ENABLED, prevArgs);

				boolean nextEnabled = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142,
						false)) > 1;
				Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				nextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0] = nextEnabled;
				SdkCallDispatcher.dispatch(nextMonthButton, SdkCallDispatcher.OP_SET_ENABLED, nextArgs);
			} else if (index == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 378347540, -906506604, false))
					> 1 ? 2 : 1)) {
				boolean prevEnabled = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142,
						false)) > 1;
				Object[] prevArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				prevArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0] = prevEnabled;
				SdkCallDispatcher.dispatch(prevMonthButton, SdkCallDispatcher.OP_SET_ENABLED, prevArgs);
				SdkCallDispatcher.dispatch(nextMonthButton, SdkCallDispatcher.OP_SET_ENABLED, new Object[]{true});
			} else {
				SdkCallDispatcher.dispatch(prevMonthButton, SdkCallDispatcher.OP_SET_ENABLED, new Object[]{true});
				SdkCallDispatcher.dispatch(nextMonthButton, SdkCallDispatcher.OP_SET_ENABLED, new Object[]{true});
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Finds a TextView under rootView by id and sets its text, so it works only after onCreateView
	 * has inflated the layout.
	 */
	private void setTextView(int viewId, String text) {
		try {
			Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343,
					false)) > 0 ? 1 : 0];
			findArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = viewId;
			TextView textView = (TextView) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					findArgs);
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343,
					false)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) <= 1
					? 0 : 1] = text;
			ViewDispatcher.dispatch(textView, ViewDispatcher.OP_SET_TEXT, textArgs);
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Draws the loaded month: resets the headers, fills month and bill-day labels from
	 * billList[monthIndex], recomputes amounts, writes them with the currency suffix, rebuilds the
	 * lists, disables sections without rows and updates the month buttons. It reads billList and
	 * receiptResponse and is called only from messageHandler.
	 */
	private void setUI() {
		try {
			initUi();
			int monthViewId = Integer.parseInt(StringDecoder.decode(956557313, new byte[]{}, -1797414640,
					-148807585, false)) > 2131299139 ? R.id.tv_month : R.id.tv_modify;
			Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			monthArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = monthIndex;
			// Month label comes from the bill row at monthIndex.
			setTextView(monthViewId, ((ResultTRDR0006RowDTO) ViewDispatcher.dispatch(billList,
					ViewDispatcher.OP_ARRAY_LIST_GET, monthArgs)).getBillMon());

			int billDayViewId = Integer.parseInt(StringDecoder.decode(1217707878, new byte[]{}, 2007849155,
					-1923072785, false)) <= 2131298963 ? R.id.tv_bill_day : R.id.tv_birth;
			Object[] dayArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343,
					false)) > 0 ? 1 : 0];
			dayArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = monthIndex;
			// Bill day label, reformatted by changeFormatDate, which needs a date of at least 8
			// characters.
			setTextView(billDayViewId, changeFormatDate(((ResultTRDR0006RowDTO) ViewDispatcher.dispatch(billList,
					ViewDispatcher.OP_ARRAY_LIST_GET, dayArgs)).getBillDay()));

			// Section states are reset before amounts are computed, so each reload hides the three
			// lists.
			setExtendState();
			// monthIndex is passed as calAmount's mode, so only the first bill month includes the
			// balance part.
			calAmount(monthIndex);

			// At index 0 the all-sum label and its view id come from decoded choices; other months
			// use the plain label and hide the info button with 8 (View.GONE).
			if (monthIndex == 0) {
				int fieldId = Integer.parseInt(StringDecoder.decode(-1703938419, -778278857, new byte[]{},
						-924846000, 1330006538, false)) <= 2131298941 ? R.id.tv_all_agree : R.id.tv_all_sum;
				Context context = appContext;
				int stringResId = Integer.parseInt(StringDecoder.decode(-2072465826, -2125475250, -1747664706,
						2032394722, new byte[]{}, false)) > 2131822002
						? R.string.history_receipt_all_sum_reservation : R.string.history_receipt_all_sum;
				Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0] = stringResId;
				setTextView(fieldId, (String) ViewDispatcher.dispatch(context, ViewDispatcher.OP_GET_STRING,
						labelArgs));
			} else {
				setTextView(R.id.tv_all_sum, (String) ViewDispatcher.dispatch(appContext,
						ViewDispatcher.OP_GET_STRING, new Object[]{R.string.history_receipt_all_sum}));
				SdkCallDispatcher.dispatch(allSumInfoButton, SdkCallDispatcher.OP_SET_VISIBILITY, new Object[]{8});
			}

			// The overall total is shown without the currency suffix that the other amounts get.
			setTextView(R.id.tv_all_sum_amount, AmountFormatter.formatAmount(totalAmount));
			setTextView(R.id.tv_use_sum, buildWonText(AmountFormatter.formatAmount(approvalTotalAmount)));
			setTextView(R.id.tv_approval_amount, buildWonText(AmountFormatter.formatAmount(approvalAmount)));
			setTextView(R.id.tv_napproval_amount, buildWonText(AmountFormatter.formatAmount(napprovalAmount)));

			String temp;
			String cancAmt = receiptResponse.getResponse().getCancAmt();
			// Cancel and point sums are shown without the bullet prefix when their raw value
			// equals a decoded string, and with it otherwise.
			if ((Boolean) ViewDispatcher.dispatch(cancAmt, ViewDispatcher.OP_EQUALS,
					new Object[]{StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)})) {
				temp = buildWonText(AmountFormatter.formatAmount(cancelAmount));
			} else {
				temp = buildBulletWonText(AmountFormatter.formatAmount(cancelAmount));
			}
			setTextView(R.id.tv_cancel_sum, temp);

			String pntAmt = receiptResponse.getResponse().getPntAmt();
			if ((Boolean) ViewDispatcher.dispatch(pntAmt, ViewDispatcher.OP_EQUALS,
					new Object[]{StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)})) {
				temp = buildWonText(AmountFormatter.formatAmount(pointAmount));
			} else {
				temp = buildBulletWonText(AmountFormatter.formatAmount(pointAmount));
			}
			setTextView(R.id.tv_point_sum, temp);

			// The bill-day row is hidden for the all-cards entry; for a single card it is hidden
			// only when the shown total text equals a decoded string.
			if (cardIndex == 0) {
				ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
						new Object[]{R.id.ly_bill_day}), ViewDispatcher.OP_SET_VISIBILITY, new Object[]{8});
			} else {
				CharSequence amountText = (CharSequence) MethodInvoker.invoke((TextView) ViewDispatcher.dispatch(
						rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.tv_all_sum_amount}),
						MethodInvoker.OP_GET_TEXT, new Object[0]);
				if ((Boolean) ViewDispatcher.dispatch(amountText, ViewDispatcher.OP_CHAR_SEQUENCE_EQUALS,
						new Object[]{StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)})) {
					ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView,
							ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.ly_bill_day}),
							ViewDispatcher.OP_SET_VISIBILITY, new Object[]{8});
				} else {
					ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView,
							ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.ly_bill_day}),
							ViewDispatcher.OP_SET_VISIBILITY, new Object[]{0});
				}
			}

			// The not-approved row is shown only at monthIndex 0.
			if (monthIndex == 0) {
				ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
						new Object[]{R.id.ly_napproval_amount}), ViewDispatcher.OP_SET_VISIBILITY, new Object[]{0});
			} else {
				ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
						new Object[]{R.id.ly_napproval_amount}), ViewDispatcher.OP_SET_VISIBILITY, new Object[]{8});
			}

			// newAdapter runs before the emptiness checks, which read the same row lists from
			// receiptResponse.
			newAdapter();
			// An empty section hides its expand button and drops its click listener; initUi
			// restores both on the next setUI.
			if (((Integer) ViewDispatcher.dispatch(receiptResponse.getResponse().getApprDtaV(),
					ViewDispatcher.OP_ARRAY_LIST_SIZE, new Object[0])).intValue() == 0) {
				ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
						new Object[]{R.id.btn_approval_extension}), ViewDispatcher.OP_SET_VISIBILITY, new Object[]{8});
				ApiCallDispatcher2.dispatchCall(approvalLayout, ApiCallDispatcher2.OP_LAYOUT_SET_ON_CLICK,
						new Object[]{null});
			}
			if (((Integer) ViewDispatcher.dispatch(receiptResponse.getResponse().getCancDtaV(),
					ViewDispatcher.OP_ARRAY_LIST_SIZE, new Object[0])).intValue() == 0) {
				ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
						new Object[]{R.id.btn_cancel_extension}), ViewDispatcher.OP_SET_VISIBILITY, new Object[]{8});
				ApiCallDispatcher2.dispatchCall(cancelLayout, ApiCallDispatcher2.OP_LAYOUT_SET_ON_CLICK,
						new Object[]{null});
			}
			if (((Integer) ViewDispatcher.dispatch(receiptResponse.getResponse().getPntDtaV(),
					ViewDispatcher.OP_ARRAY_LIST_SIZE, new Object[0])).intValue() == 0) {
				ViewDispatcher.dispatch((View) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
						new Object[]{R.id.btn_point_extension}), ViewDispatcher.OP_SET_VISIBILITY, new Object[]{8});
				ApiCallDispatcher2.dispatchCall(pointLayout, ApiCallDispatcher2.OP_LAYOUT_SET_ON_CLICK,
						new Object[]{null});
			}
			// Month buttons are set last, once the labels for the current index are in place.
			setMonthChange();
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	// Appends the currency unit to a formatted amount.
	private String buildWonText(String amount) throws Throwable {
		StringBuilder builder = new StringBuilder();
		builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, new Object[]{amount});
		builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, new Object[]{
				(String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING, new Object[]{R.string.won})
		});
		return (String) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_TO_STRING, new Object[0]);
	}

	// Prefixes the bullet and appends the currency unit to a formatted amount.
	private String buildBulletWonText(String amount) throws Throwable {
		StringBuilder builder = new StringBuilder();
		builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, new Object[]{
				(String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING,
						new Object[]{R.string.history_receipt_bullet})
		});
		builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, new Object[]{amount});
		builder = (StringBuilder) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_APPEND, new Object[]{
				(String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING, new Object[]{R.string.won})
		});
		return (String) ViewDispatcher.dispatch(builder, ViewDispatcher.OP_TO_STRING, new Object[0]);
	}

	/**
	 * Lists the names of cardGroups in order, so a picked position maps straight back to
	 * cardGroups in cardChoiceListener; the dialog is stored so that listener can dismiss it.
	 */
	private void showCardChoiceDialog() {
		try {
			String[] items = new String[((Integer) ViewDispatcher.dispatch(cardGroups, ViewDispatcher.OP_LIST_SIZE,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0])).intValue()];
			int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1 ? 1 : 0;
			for (; i < ((Integer) ViewDispatcher.dispatch(cardGroups, ViewDispatcher.OP_LIST_SIZE,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0])).intValue(); i++) {
				Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				getArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
						? 1 : 0] = i;
				items[i] = ((CardGroup) ViewDispatcher.dispatch(cardGroups, ViewDispatcher.OP_LIST_GET, getArgs))
						.getCardName();
			}
			(cardChoiceDialog = new TmoneyDialogSinglechoice(appContext, items, cardChoiceListener)).show();
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Opens a one-button info dialog with the given message and gravity unless one is already
	 * open, so repeated taps do not stack dialogs; the button closes it through
	 * infoDismissListener.
	 */
	private void showInfoDialog(String message, int gravity) {
		try {
			if (infoDialog == null) {
				Context context = appContext;
				View.OnClickListener listener = infoDismissListener;
				int buttonTextId = Integer.parseInt(StringDecoder.decode(1285416878, new byte[]{}, 281536581,
						716092443, 280461526, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
				Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
						357237343, false)) > 0 ? 1 : 0];
				textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) <= 1
						? 0 : 1] = buttonTextId;
				String dialogText = (String) ViewDispatcher.dispatch(context, ViewDispatcher.OP_GET_STRING, textArgs);
				(infoDialog = new TmoneyDialog(context, message, listener, dialogText, gravity)).show();
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Stores balanceInfo in authCheckCode for calAmount and posts a bundle holding a decoded code
	 * to messageHandler, so the screen work happens on the main looper.
	 */
	@Override
	public void onRequestResult(String requestType, String errorCode, int balanceInfo,
								TradeDetail tradeDetail, TmoneyCardPacket packet) {
		try {
			authCheckCode = balanceInfo;
			// The message is obtained first and the bundle is attached through obj before sending.
			Message m = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OP_OBTAIN_MESSAGE,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0]);
			Bundle b = new Bundle();
			String codeKey = StringDecoder.decode(new byte[]{}, -1869489614, -1868122479, -579541095, 1455180062,
					false);
			String codeValue = StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false);
			Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 378347540, -906506604,
					false)) > 1 ? 2 : 1];
			putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = codeKey;
			putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343, false)) > 0
					? 1 : 0] = codeValue;
			// messageHandler reads this code key to choose between setUI and the retry dialog.
			ViewDispatcher.dispatch(b, ViewDispatcher.OP_BUNDLE_PUT_STRING, putArgs);
			m.obj = b;
			Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343,
					false)) > 0 ? 1 : 0];
			sendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) <= 1
					? 0 : 1] = m;
			((Boolean) ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.OP_SEND_MESSAGE, sendArgs))
					.booleanValue();
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Posts the error code and message to messageHandler, where a code matching the retry case
	 * opens the retry dialog.
	 */
	@Override
	public void onRequestError(String errorCode, String errorMessage) {
		try {
			Message m = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OP_OBTAIN_MESSAGE,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0]);
			Bundle b = new Bundle();
			String codeKey = StringDecoder.decode(new byte[]{}, -1869489614, -1868122479, -579541095, 1455180062,
					false);
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 378347540, -906506604,
					false)) > 1 ? 2 : 1];
			codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = codeKey;
			codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343, false)) > 0
					? 1 : 0] = errorCode;
			// The error code goes under the same key that messageHandler compares.
			ViewDispatcher.dispatch(b, ViewDispatcher.OP_BUNDLE_PUT_STRING, codeArgs);

			String messageKey = StringDecoder.decode(-1230337905, new byte[]{}, 1619390224, false);
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 378347540,
					-906506604, false)) > 3 ? 3 : 2];
			messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = messageKey;
			messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343, false)) > 0
					? 1 : 0] = errorMessage;
			// The error message goes under a second key in the same bundle.
			ViewDispatcher.dispatch(b, ViewDispatcher.OP_BUNDLE_PUT_STRING, messageArgs);

			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			emptyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = errorMessage;
			// Falls back to the locally stored message for the code.
			if ((Boolean) ViewDispatcher.dispatch(null, ViewDispatcher.OP_IS_EMPTY, emptyArgs)) {
				m.obj = MessageManager.getMsg(appContext, errorCode);
				String fallbackKey = StringDecoder.decode(-1230337905, new byte[]{}, 1619390224, false);
				String msg = MessageManager.getMsg(appContext, errorCode);
				Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 378347540,
						-906506604, false)) <= 3 ? 2 : 3];
				fallbackArgs[0] = fallbackKey;
				fallbackArgs[1] = msg;
				ViewDispatcher.dispatch(b, ViewDispatcher.OP_BUNDLE_PUT_STRING, fallbackArgs);
			}
			// The bundle is what messageHandler reads, so it is set as obj last, after the
			// fallback step.
			m.obj = b;
			((Boolean) ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.OP_SEND_MESSAGE,
					new Object[]{m})).booleanValue();
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Sorts answers by type: a TRDR0006 result supplies billList and moves on to getBillInfo, a
	 * TRDR0001 result is stored and either starts the NetworkClient step or is posted to
	 * messageHandler, and any other result posts a bundle with a decoded key and value.
	 */
	@Override
	public void onResult(String errorCode, ResponseDTO data) {
		try {
			if (data instanceof TRDR0006ResponseDTO) {
				// When the response has no bill list, both month buttons are set from a decoded
				// value and an error dialog with a decoded message choice opens.
				if ((billList = ((TRDR0006ResponseDTO) data).getResponse().getBillDtaV()) == null) {
					boolean prevEnabled = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142,
							false)) > 1;
					Object[] prevArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
							357237343, false)) > 0 ? 1 : 0];
					prevArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0] = prevEnabled;
					SdkCallDispatcher.dispatch(prevMonthButton, SdkCallDispatcher.OP_SET_ENABLED, prevArgs);

					boolean nextEnabled = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142,
							false)) > 1;
					Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
							357237343, false)) > 0 ? 1 : 0];
					nextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
							? 1 : 0] = nextEnabled;
					SdkCallDispatcher.dispatch(nextMonthButton, SdkCallDispatcher.OP_SET_ENABLED, nextArgs);

					HistoryMainActivity activity = mainActivity;
					Context context = appContext;
					int messageId = Integer.parseInt(StringDecoder.decode(1030345018, 1851751997, new byte[]{},
							-732930599, false)) > 2131822573 ? R.string.msg_err_35_00 : R.string.msg_err_07_02;
					Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
							357237343, false)) > 0 ? 1 : 0];
					messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
							<= 1 ? 0 : 1] = messageId;
					String messageText = (String) ViewDispatcher.dispatch(context, ViewDispatcher.OP_GET_STRING,
							messageArgs);
					View.OnClickListener listener = errorDialogCloseListener;
					int buttonTextId = Integer.parseInt(StringDecoder.decode(1285416878, new byte[]{}, 281536581,
							716092443, 280461526, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
					String buttonText = (String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING,
							new Object[]{buttonTextId});
					(errorDialog = new TmoneyDialog(activity, messageText, listener, buttonText)).show();
				}
				// Continues the chain with the receipt request for the current card and month.
				getBillInfo();
			} else {
				Object sent;
				if (data instanceof TRDR0001ResponseDTO) {
					// The progress dialog closes as soon as the receipt answer arrives, before any
					// further step.
					TmoneyProgressDialog dialog = progressDialog;
					if (dialog != null) {
						dialog.dismiss();
					}
					TRDR0001ResponseDTO response = (TRDR0001ResponseDTO) data;
					// A response with no body shows a server-failure dialog and hides the loading
					// state, and the previous receiptResponse stays in place.
					if (response.getResponse() == null) {
						HistoryMainActivity activity = mainActivity;
						String messageText = (String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING,
								new Object[]{R.string.msg_err_network_server_failure_callcenter});
						View.OnClickListener listener = errorDialogCloseListener;
						String buttonText = (String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING,
								new Object[]{R.string.btn_check});
						(errorDialog = new TmoneyDialog(activity, messageText, listener, buttonText)).show();
						StateListener listenerRef = pageListener;
						if (listenerRef != null) {
							listenerRef.onHide();
						}
						return;
					}
					receiptResponse = response;
					// For all cards and the first month the chain continues through NetworkClient
					// with this fragment as sender; otherwise the result is posted straight to
					// messageHandler.
					if (allCardsSelected && monthIndex == 0) {
						new NetworkClient(appContext).sendConfig(this);
						return;
					}
					Object[] sendArgs = new Object[1];
					Message m = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OP_OBTAIN_MESSAGE,
							new Object[0]);
					Bundle bundle = new Bundle();
					// The bundle gets a put call with an empty argument array before it is posted.
					ViewDispatcher.dispatch(bundle, ViewDispatcher.OP_BUNDLE_PUT_STRING, new Object[]{});
					m.obj = bundle;
					sendArgs[0] = m;
					sent = ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.OP_SEND_MESSAGE,
							sendArgs);
				} else {
					// Answers of any other type post a bundle with a decoded key and value to
					// messageHandler.
					Object[] sendArgs = new Object[1];
					Message m = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OP_OBTAIN_MESSAGE,
							new Object[0]);
					Bundle bundle = new Bundle();
					ViewDispatcher.dispatch(bundle, ViewDispatcher.OP_BUNDLE_PUT_STRING, new Object[]{});
					ViewDispatcher.dispatch(bundle, ViewDispatcher.OP_BUNDLE_PUT_STRING, new Object[]{
							StringDecoder.decode(-1230337905, new byte[]{}, 1619390224, false),
							StringDecoder.decode(-1937972519, -248042383, 1416696965, new byte[0], false)
					});
					m.obj = bundle;
					sendArgs[0] = m;
					sent = ApiCallDispatcher2.dispatchCall(messageHandler, ApiCallDispatcher2.OP_SEND_MESSAGE,
							sendArgs);
				}
				((Boolean) sent).booleanValue();
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Stores the context before onCreateView, which needs it for CardManager, strings and the
	 * progress dialog.
	 */
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		appContext = activity;
	}

	/**
	 * One click handler for the card selector, the four info buttons, the three section headers
	 * and the two month buttons; any other id returns without effect.
	 */
	@Override
	public void onClick(View v) {
		try {
			if (((Integer) ViewDispatcher.dispatch(v, ViewDispatcher.OP_GET_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{61}, 404795929, 1384390142, false)) > 1
							? 1 : 0])).intValue()
					== (Integer.parseInt(StringDecoder.decode(-338905342, -493913064, -751944511, 386407197,
					new byte[]{}, false)) > 2131298162 ? R.id.ly_card_select : R.id.ly_cancel_detail)) {
				// Opens the card picker.
				showCardChoiceDialog();
			} else {
				int viewId = (Integer) ViewDispatcher.dispatch(v, ViewDispatcher.OP_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
								> 1 ? 1 : 0]);
				int allSumInfoId = Integer.parseInt(StringDecoder.decode(982672662, new byte[]{}, -196265463,
						-489619434, false)) <= 2131296616 ? R.id.btn_all_sum_info : R.id.btn_all_tmoney_afltstpl_agree;
				String message;
				// Each info button maps to a message string, and all four end in showInfoDialog
				// below.
				if (viewId == allSumInfoId) {
					Context context = appContext;
					int messageId = Integer.parseInt(StringDecoder.decode(792386878, -1686801175, new byte[]{},
							-539233433, -1240993891, false)) <= 2131822653
							? R.string.msg_info_35_00 : R.string.msg_info_35_01;
					Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
							357237343, false)) > 0 ? 1 : 0];
					messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
							<= 1 ? 0 : 1] = messageId;
					message = (String) ViewDispatcher.dispatch(context, ViewDispatcher.OP_GET_STRING, messageArgs);
				} else if (((Integer) ViewDispatcher.dispatch(v, ViewDispatcher.OP_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
								> 1 ? 1 : 0])).intValue()
						== (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1245713752, -1563777321, -942758349,
						-1102228399, false)) <= 2131296623 ? R.id.btn_approval_info : R.id.btn_area)) {
					int messageId = Integer.parseInt(StringDecoder.decode(-1872502934, -1519212650, -261424764,
							new byte[]{}, false)) > 2131822654 ? R.string.msg_info_35_02 : R.string.msg_info_35_01;
					message = (String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING,
							new Object[]{messageId});
				} else if (((Integer) ViewDispatcher.dispatch(v, ViewDispatcher.OP_GET_ID, new Object[0])).intValue()
						== R.id.btn_napproval_info) {
					message = (String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING,
							new Object[]{R.string.msg_info_35_02});
				} else {
					// Ids other than the point info button are checked against the section headers
					// and month buttons, which all return before showInfoDialog.
					if (((Integer) ViewDispatcher.dispatch(v, ViewDispatcher.OP_GET_ID, new Object[0])).intValue()
							!= R.id.btn_point_info) {
						if (((Integer) ViewDispatcher.dispatch(v, ViewDispatcher.OP_GET_ID, new Object[0])).intValue()
								== R.id.ly_approval) {
							// Collapsing unchecks the box, relabels it to expand and hides the
							// list with 8 (View.GONE); expanding does the reverse with 0
							// (View.VISIBLE).
							if ((Boolean) ViewDispatcher.dispatch(approvalExpanded, ViewDispatcher.OP_BOOLEAN_VALUE,
									new Object[0])) {
								approvalExpanded = (Boolean) ViewDispatcher.dispatch(null,
										ViewDispatcher.OP_BOOLEAN_VALUE_OF, new Object[]{false});
								SdkCallDispatcher.dispatch(approvalExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED,
										new Object[]{false});
								ApiCallDispatcher.invokeById(approvalExtensionCheck, ApiCallDispatcher.OP_SET_TEXT,
										new Object[]{getString(R.string.btn_expand)});
								ViewDispatcher.dispatch(approvalListView, ViewDispatcher.OP_LIST_SET_VISIBILITY,
										new Object[]{8});
								return;
							}
							approvalExpanded = (Boolean) ViewDispatcher.dispatch(null,
									ViewDispatcher.OP_BOOLEAN_VALUE_OF, new Object[]{true});
							SdkCallDispatcher.dispatch(approvalExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED,
									new Object[]{true});
							ApiCallDispatcher.invokeById(approvalExtensionCheck, ApiCallDispatcher.OP_SET_TEXT,
									new Object[]{getString(R.string.btn_collapse)});
							ViewDispatcher.dispatch(approvalListView, ViewDispatcher.OP_LIST_SET_VISIBILITY,
									new Object[]{0});
							return;
						}
						// The cancel header toggles the same way with its own flag, checkbox and
						// list.
						if (((Integer) ViewDispatcher.dispatch(v, ViewDispatcher.OP_GET_ID, new Object[0])).intValue()
								== R.id.ly_cancel) {
							if ((Boolean) ViewDispatcher.dispatch(cancelExpanded, ViewDispatcher.OP_BOOLEAN_VALUE,
									new Object[0])) {
								cancelExpanded = (Boolean) ViewDispatcher.dispatch(null,
										ViewDispatcher.OP_BOOLEAN_VALUE_OF, new Object[]{false});
								SdkCallDispatcher.dispatch(cancelExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED,
										new Object[]{false});
								ApiCallDispatcher.invokeById(cancelExtensionCheck, ApiCallDispatcher.OP_SET_TEXT,
										new Object[]{getString(R.string.btn_expand)});
								ViewDispatcher.dispatch(cancelListView, ViewDispatcher.OP_LIST_SET_VISIBILITY,
										new Object[]{8});
								return;
							}
							cancelExpanded = (Boolean) ViewDispatcher.dispatch(null,
									ViewDispatcher.OP_BOOLEAN_VALUE_OF, new Object[]{true});
							SdkCallDispatcher.dispatch(cancelExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED,
									new Object[]{true});
							ApiCallDispatcher.invokeById(cancelExtensionCheck, ApiCallDispatcher.OP_SET_TEXT,
									new Object[]{getString(R.string.btn_collapse)});
							ViewDispatcher.dispatch(cancelListView, ViewDispatcher.OP_LIST_SET_VISIBILITY,
									new Object[]{0});
							return;
						}
						// The point header toggles the same way with its own flag, checkbox and
						// list.
						if (((Integer) ViewDispatcher.dispatch(v, ViewDispatcher.OP_GET_ID, new Object[0])).intValue()
								== R.id.ly_point) {
							if ((Boolean) ViewDispatcher.dispatch(pointExpanded, ViewDispatcher.OP_BOOLEAN_VALUE,
									new Object[0])) {
								pointExpanded = (Boolean) ViewDispatcher.dispatch(null,
										ViewDispatcher.OP_BOOLEAN_VALUE_OF, new Object[]{false});
								SdkCallDispatcher.dispatch(pointExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED,
										new Object[]{false});
								ApiCallDispatcher.invokeById(pointExtensionCheck, ApiCallDispatcher.OP_SET_TEXT,
										new Object[]{getString(R.string.btn_expand)});
								ViewDispatcher.dispatch(pointListView, ViewDispatcher.OP_LIST_SET_VISIBILITY,
										new Object[]{8});
								return;
							}
							pointExpanded = (Boolean) ViewDispatcher.dispatch(null,
									ViewDispatcher.OP_BOOLEAN_VALUE_OF, new Object[]{true});
							SdkCallDispatcher.dispatch(pointExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED,
									new Object[]{true});
							ApiCallDispatcher.invokeById(pointExtensionCheck, ApiCallDispatcher.OP_SET_TEXT,
									new Object[]{getString(R.string.btn_collapse)});
							ViewDispatcher.dispatch(pointListView, ViewDispatcher.OP_LIST_SET_VISIBILITY,
									new Object[]{0});
							return;
						}
						StateListener listener;
						if (((Integer) ViewDispatcher.dispatch(v, ViewDispatcher.OP_GET_ID, new Object[0])).intValue()
								== R.id.btn_prev) {
							// btn_prev moves to a higher index and clamps at the last bill month;
							// e.g. with 3 months at index 2 it becomes 3 and is set back to 2.
							if (++monthIndex == ((Integer) ViewDispatcher.dispatch(billList,
									ViewDispatcher.OP_ARRAY_LIST_SIZE, new Object[0])).intValue() - 1
									|| monthIndex > ((Integer) ViewDispatcher.dispatch(billList,
									ViewDispatcher.OP_ARRAY_LIST_SIZE, new Object[0])).intValue() - 1) {
								monthIndex = ((Integer) ViewDispatcher.dispatch(billList,
										ViewDispatcher.OP_ARRAY_LIST_SIZE, new Object[0])).intValue() - 1;
							}
							listener = pageListener;
							if (listener != null) {
								listener.onShow();
							}
						} else {
							if (((Integer) ViewDispatcher.dispatch(v, ViewDispatcher.OP_GET_ID, new Object[0]))
									.intValue() != R.id.btn_next) {
								return;
							}
							// btn_next moves to a lower index and stops at 0.
							if (--monthIndex < 0) {
								monthIndex = 0;
							}
							listener = pageListener;
							if (listener != null) {
								listener.onShow();
							}
						}
						// Both month buttons reload only the receipt for the new index, not the
						// bill list, even when the index was clamped.
						progressDialog.show();
						getBillInfo();
						return;
					}
					message = (String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING,
							new Object[]{R.string.msg_info_35_03});
				}
				// Reached only by the four info buttons.
				showInfoDialog(message, 17);
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Inflates the layout, binds the views and listeners, fills cardGroups and then starts the
	 * load chain with getBillDay; cardTypeText is bound before getData because filling cardGroups
	 * sets the selector label, and progressDialog is made before getBillDay.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			int layoutId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1655562795, -1359419028, 1324657594,
					false)) <= 2131493133 ? R.layout.history_receipt_fragment
					: R.layout.history_receipt_listview_child_item;
			boolean attachToRoot = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false))
					> 1;
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1399626521,
					-1020201892, 1548767678, -1005199405, false)) <= 4 ? 3 : 4];
			inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343, false)) > 0
					? 1 : 0] = container;
			inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 378347540, -906506604, false)) > 1
					? 2 : 1] = attachToRoot;
			// rootView is set first, since every later lookup goes through it.
			rootView = (View) ViewDispatcher.dispatch(inflater, ViewDispatcher.OP_INFLATE, inflateArgs);
			userSession = CardManager.create(appContext);
			// A fresh list for each created view, filled by getData further down.
			cardGroups = new ArrayList<>();

			int realtimeId = Integer.parseInt(StringDecoder.decode(2147207772, 1728652510, new byte[]{}, 387845099,
					1181644875, false)) > 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount;
			Object[] realtimeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			realtimeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = realtimeId;
			// All four tab buttons share tabClickListener.
			Button realtimeButton = realtimeTabButton = (Button) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, realtimeArgs);
			Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343,
					false)) <= 0 ? 0 : 1];
			clickArgs[0] = tabClickListener;
			ViewDispatcher.dispatch(realtimeButton, ViewDispatcher.OP_BUTTON_SET_ON_CLICK, clickArgs);

			Button transButton = transTabButton = (Button) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.btn_trans});
			ViewDispatcher.dispatch(transButton, ViewDispatcher.OP_BUTTON_SET_ON_CLICK,
					new Object[]{tabClickListener});
			Button monthButton = monthTabButton = (Button) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.btn_month});
			ViewDispatcher.dispatch(monthButton, ViewDispatcher.OP_BUTTON_SET_ON_CLICK,
					new Object[]{tabClickListener});
			Button chargeButton = chargeTabButton = (Button) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.btn_charge});
			ViewDispatcher.dispatch(chargeButton, ViewDispatcher.OP_BUTTON_SET_ON_CLICK,
					new Object[]{tabClickListener});

			// When the partner platform type is enabled, the charge tab is relabelled with the
			// receipt tab string.
			if (userSession.isPlatformEnabled(CardManager.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
				ViewDispatcher.dispatch(chargeTabButton, ViewDispatcher.OP_BUTTON_SET_TEXT, new Object[]{
						(String) ViewDispatcher.dispatch(appContext, ViewDispatcher.OP_GET_STRING,
								new Object[]{R.string.history_main_tab_receipt})
				});
			}
			// This fragment's own tab is marked active, so tabClickListener ignores taps on it.
			mainActivity.setTabTitle(chargeTabButton);
			selectedTabId = (Integer) ViewDispatcher.dispatch(chargeTabButton, ViewDispatcher.OP_BUTTON_GET_ID,
					new Object[0]);

			// Month buttons, the card selector, the section headers and the info buttons all use
			// this fragment's onClick.
			ViewDispatcher.dispatch(prevMonthButton = (ImageButton) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.btn_prev}),
					ViewDispatcher.OP_SET_ON_CLICK_LISTENER, new Object[]{this});
			ViewDispatcher.dispatch(nextMonthButton = (ImageButton) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.btn_next}),
					ViewDispatcher.OP_SET_ON_CLICK_LISTENER, new Object[]{this});

			ApiCallDispatcher2.dispatchCall(cardSelectLayout = (LinearLayout) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.ly_card_select}),
					ApiCallDispatcher2.OP_LAYOUT_SET_ON_CLICK, new Object[]{this});
			cardTypeText = (TextView) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.tv_card_select});
			ApiCallDispatcher2.dispatchCall(approvalLayout = (LinearLayout) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.ly_approval}),
					ApiCallDispatcher2.OP_LAYOUT_SET_ON_CLICK, new Object[]{this});
			ApiCallDispatcher2.dispatchCall(cancelLayout = (LinearLayout) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.ly_cancel}),
					ApiCallDispatcher2.OP_LAYOUT_SET_ON_CLICK, new Object[]{this});
			ApiCallDispatcher2.dispatchCall(pointLayout = (LinearLayout) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.ly_point}),
					ApiCallDispatcher2.OP_LAYOUT_SET_ON_CLICK, new Object[]{this});

			approvalExtensionCheck = (CheckBox) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.btn_approval_extension});
			cancelExtensionCheck = (CheckBox) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.btn_cancel_extension});
			pointExtensionCheck = (CheckBox) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.btn_point_extension});
			approvalListView = (ListView) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.lv_approval});
			cancelListView = (ListView) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.lv_cancel});
			pointListView = (ListView) ViewDispatcher.dispatch(rootView, ViewDispatcher.OP_FIND_VIEW_BY_ID,
					new Object[]{R.id.lv_point});
			// Only the cancel list opens a detail screen on a row tap.
			ApiCallDispatcher.invokeById(cancelListView, ApiCallDispatcher.OP_SET_ON_ITEM_CLICK,
					new Object[]{cancelItemClickListener});

			ViewDispatcher.dispatch(allSumInfoButton = (ImageButton) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.btn_all_sum_info}),
					ViewDispatcher.OP_SET_ON_CLICK_LISTENER, new Object[]{this});
			ViewDispatcher.dispatch(approvalInfoButton = (ImageButton) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.btn_approval_info}),
					ViewDispatcher.OP_SET_ON_CLICK_LISTENER, new Object[]{this});
			ViewDispatcher.dispatch(napprovalInfoButton = (ImageButton) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.btn_napproval_info}),
					ViewDispatcher.OP_SET_ON_CLICK_LISTENER, new Object[]{this});
			ViewDispatcher.dispatch(pointInfoButton = (ImageButton) ViewDispatcher.dispatch(rootView,
					ViewDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.btn_point_info}),
					ViewDispatcher.OP_SET_ON_CLICK_LISTENER, new Object[]{this});

			Context context = appContext;
			// The progress dialog uses the querying indicator string and must exist before
			// getBillDay is called below.
			progressDialog = new TmoneyProgressDialog(context, (String) ViewDispatcher.dispatch(context,
					ViewDispatcher.OP_GET_STRING, new Object[]{R.string.indicator_querying}));
			// Fills cardGroups and sets the selector label to the all-cards entry before any
			// request starts.
			getData();
			LayoutHelper.getInstance(appContext).attachTo((ViewGroup) rootView);
			StateListener listener = pageListener;
			if (listener != null) {
				listener.onShow();
			}
			// Opens the loading state, then requests the bill months.
			progressDialog.show();
			getBillDay();
			return rootView;
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Clears the static page listener so later callbacks skip it, and closes the progress dialog
	 * if one was made.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		if (pageListener != null) {
			pageListener = null;
		}
		TmoneyProgressDialog dialog = progressDialog;
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Closes the progress dialog when the fragment pauses.
	 */
	@Override
	public void onPause() {
		super.onPause();
		progressDialog.dismiss();
	}

	/**
	 * Resets the three sections on each resume: the approval flag and checkbox from decoded
	 * values, cancel and point collapsed and unchecked, checkbox texts to the expand label (the
	 * approval one through a decoded choice), and all three lists hidden with 8 (View.GONE).
	 */
	@Override
	public void onResume() {
		try {
			super.onResume();
			boolean approvalState = Integer.parseInt(StringDecoder.decode(new byte[]{61}, 404795929, 1384390142,
					false)) > 1;
			Object[] approvalArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			approvalArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = approvalState;
			approvalExpanded = (Boolean) ViewDispatcher.dispatch(null, ViewDispatcher.OP_BOOLEAN_VALUE_OF,
					approvalArgs);

			boolean checked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1;
			Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) > 0 ? 1 : 0];
			checkedArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = checked;
			SdkCallDispatcher.dispatch(approvalExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED, checkedArgs);

			String expandText = getString(Integer.parseInt(StringDecoder.decode(-963649031, 2011557085, 1686205305,
					new byte[]{}, false)) > 2131821601 ? R.string.btn_expand : R.string.btn_exit2);
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518, 357237343,
					false)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 404795929, 1384390142, false)) > 1
					? 1 : 0] = expandText;
			ApiCallDispatcher.invokeById(approvalExtensionCheck, ApiCallDispatcher.OP_SET_TEXT, textArgs);

			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 742690518,
					357237343, false)) <= 0 ? 0 : 1];
			visibilityArgs[0] = 8;
			ViewDispatcher.dispatch(approvalListView, ViewDispatcher.OP_LIST_SET_VISIBILITY, visibilityArgs);

			cancelExpanded = (Boolean) ViewDispatcher.dispatch(null, ViewDispatcher.OP_BOOLEAN_VALUE_OF,
					new Object[]{false});
			SdkCallDispatcher.dispatch(cancelExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED, new Object[]{false});
			ApiCallDispatcher.invokeById(cancelExtensionCheck, ApiCallDispatcher.OP_SET_TEXT,
					new Object[]{getString(R.string.btn_expand)});
			ViewDispatcher.dispatch(cancelListView, ViewDispatcher.OP_LIST_SET_VISIBILITY, new Object[]{8});

			pointExpanded = (Boolean) ViewDispatcher.dispatch(null, ViewDispatcher.OP_BOOLEAN_VALUE_OF,
					new Object[]{false});
			SdkCallDispatcher.dispatch(pointExtensionCheck, SdkCallDispatcher.OP_SET_CHECKED, new Object[]{false});
			ApiCallDispatcher.invokeById(pointExtensionCheck, ApiCallDispatcher.OP_SET_TEXT,
					new Object[]{getString(R.string.btn_expand)});
			ViewDispatcher.dispatch(pointListView, ViewDispatcher.OP_LIST_SET_VISIBILITY, new Object[]{8});
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
		// is; callers write throw rethrow(e) only to satisfy the compiler, since this never
		// returns normally.
		throw (T) thrown;
	}
}
