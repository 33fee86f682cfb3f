/*
 * Shows a monthly usage screen: a header with three month cells and their spent amounts, followed
 * by a paged list of recent transactions. Views are built in onCreateView, which starts a chain:
 * reqData runs getHeader, whose TRDR0004 request fills the header and, only on success, calls
 * getList, whose TRDR0005 request appends rows through setListData. Scrolling to the end of the
 * list requests the next page, and pageNo and lastPageNo decide when paging stops. newInstance
 * must run before the views are created, because it sets the static activity and listener that
 * every later step uses and the arguments Bundle that getList writes into.
 */
package com.fenlera.svc.history.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0004RowDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0005RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0005ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0004Instance;
import com.fenlera.kscc.sslio.instance.TRDR0005Instance;
import com.fenlera.svc.history.activity.HistoryMainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.LayoutHelper;
import unnamed.AmountFormatter;
import unnamed.CardManager2;
import unnamed.TransactionListAdapter;
import unnamed.LogHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.StateListener;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.WebViewHelper;

public class HistoryMonthFragment extends TmoneyFragment implements View.OnClickListener, AbsListView.OnScrollListener {
	public static final String DEFAULT_CODE = "00";

	public final String logTag = "HistoryMonthFragment";

	/**
	 * Sent as the page-size argument of every TRDR0005 request, so each page holds at most this
	 * many rows.
	 */
	public static final int pageSize = 20;				// 페이지 리스트
	public int selectedId = -1;						// 리스너에서 중복방지

	/**
	 * Page requested next from TRDR0005; it starts at 1, is advanced on scroll and is stepped back
	 * when a page comes back empty.
	 */
	public int pageNo = 1;
	/**
	 * Page that was current when the last scroll-triggered load began; a load runs only while this
	 * differs from pageNo, which is what stops paging once a page is empty.
	 */
	public int lastPageNo = 0;

	public View rootView = null;
	public Context context = null;
	public Resources resources3;

	public ListView listView;
	public LinearLayout emptyLayout;

	public View headerView;

	public Button realtimeButton, transButton, monthButton, chargeButton;

	public TransactionListAdapter adapter;

	/**
	 * At most one error dialog at a time: error handlers create one only while this is null, and
	 * cancel and retry reset it to null.
	 */
	public TmoneyDialog dialog;
	public TmoneyProgressDialog progressDialog;

	/**
	 * Static and overwritten by each newInstance call, so every instance of this fragment shares
	 * the most recently passed activity.
	 */
	public static HistoryMainActivity mainActivity;
	/**
	 * Also static; onDetach clears it, so loading callbacks are skipped until newInstance sets it
	 * again.
	 */
	public static StateListener loadingListener;

	public CardManager2 platformManager;

	/**
	 * The arguments Bundle set here is required later, because getList writes into getArguments
	 * without a null check.
	 */
	public static HistoryMonthFragment newInstance(HistoryMainActivity activity) {
		HistoryMonthFragment fragment = new HistoryMonthFragment();
		mainActivity = activity;
		loadingListener = activity;
		fragment.setArguments(new Bundle());

		return fragment;
	}

	@Override
	public void onAttach (Context context) {
		super.onAttach(context);
		// Kept for onCreateView and the network callbacks, which read resources and strings from
		// it.
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		// Header month cells open the average graph and pass along the tag set in onCreateView.
		// The empty-state button starts the whole header and list request again behind the
		// progress dialog.
		if (v.getId() == (Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1028280066, 2070840717, false)) > 2131298176 ? R.id.ly_month2
                : R.id.ly_month1) ||
				v.getId() == (Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -195513371, -661811894, -105917750, false)) > 2131298177 ? R.id.ly_month3
                : R.id.ly_month2) ||
				v.getId() == (Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(902143470, 1797322718, new byte[]{}, 1134832949, -1475631283, false)) > 2131298178 ? R.id.ly_napproval_amount
                : R.id.ly_month3)) {
            // The tag is turned into an int, so tapping ly_month1 (tag 2) opens the graph for two
            // months back.
            HistoryAverageGraphFragment fragment = HistoryAverageGraphFragment.newInstance(mainActivity, WebViewHelper.parseDigitsToInt(v.getTag().toString()));
			mainActivity.switchContent(fragment);
		} else if (v.getId() == (Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(1414766026, -876563938, -922569008, new byte[]{}, 468475372, false)) <= 2131296662 ? R.id.btn_empty
                : R.id.btn_en)) {
			// The listener is told first, then the progress dialog is shown, before the request
			// starts; the success and error paths undo both.
			if (loadingListener != null) loadingListener.onShow();
			progressDialog.show();
			reqData();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The options-menu flag depends on the result of a runtime string comparison, not on a
		// fixed value.
		setHasOptionsMenu(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(965614297, -306430619, -646437547, new byte[]{}, -469275976, false)) > 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Both the layout chosen and the attach flag depend on decoded values compared with fixed
		// numbers.
		rootView = inflater.inflate(
				Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1543492009, new byte[]{}, -1188004364, -1384648682, -1656433783, false)) > 2131493117 ? R.layout.history_month_fragment
                        : R.layout.history_main_tab_bar, container, (Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1986887734, -1464283144, 250380150, new byte[]{}, false)) > 1));
		// context must already be set by onAttach here, or these calls throw.
		resources3 = context.getResources();

		platformManager = CardManager2.getInstance(context);


		realtimeButton = (Button)rootView.findViewById(Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1260427381, -1215881067, -440098040, false)) > 2131296700 ? R.id.btn_realtime
                : R.id.btn_profile_discount);
		// All four tab buttons share tabClickListener, which routes to the fragment for that tab.
		realtimeButton.setOnClickListener(tabClickListener);

		transButton = (Button)rootView.findViewById(R.id.btn_trans);
		transButton.setOnClickListener(tabClickListener);

		monthButton = (Button)rootView.findViewById(R.id.btn_month);
		monthButton.setOnClickListener(tabClickListener);

		chargeButton = (Button)rootView.findViewById(R.id.btn_charge);
		chargeButton.setOnClickListener(tabClickListener);

		//FOR AF
		if (platformManager.isSupported(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
			// On the AF platform the charge tab is relabelled as receipts, matching the
			// tabClickListener branch that opens HistoryReceiptFragment there.
			chargeButton.setText(context.getString(R.string.history_main_tab_receipt));
		}


		mainActivity.setTabTitle(monthButton);
		// The tag of the month button must be an Integer or this cast throws; tabClickListener
		// compares it with clicked view ids to ignore repeat taps.
		selectedId = (Integer) monthButton.getTag();

		listView = (ListView)rootView.findViewById(R.id.lv_month_history);
		// The adapter starts empty and is only ever appended to by setListData.
		adapter = new TransactionListAdapter(context, R.layout.history_month_listview_item, new ArrayList<>());

		// Inflated without a parent, so LayoutHelper is applied to it separately below.
		headerView = inflater.inflate(R.layout.history_month_listview_header, null, false);
		headerView.findViewById(R.id.ly_month1).setOnClickListener(this);
		headerView.findViewById(R.id.ly_month2).setOnClickListener(this);
		headerView.findViewById(R.id.ly_month3).setOnClickListener(this);

		// Each tag is the number of months back shown in that cell, matching the getOnlyMonth(2),
		// (1) and (0) labels set in getHeader.
		headerView.findViewById(R.id.ly_month1).setTag(Integer.valueOf(2));
		headerView.findViewById(R.id.ly_month2).setTag(Integer.valueOf(1));
		headerView.findViewById(R.id.ly_month3).setTag(Integer.valueOf(0));

		// Adding the header before setAdapter is required on older Android versions. The header
		// also moves every list position up by one, which the paging check relies on.
		listView.addHeaderView(headerView);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);

		emptyLayout = (LinearLayout)rootView.findViewById(R.id.ly_empty);
		rootView.findViewById(R.id.btn_empty).setOnClickListener(this);

		progressDialog = new TmoneyProgressDialog(context, context.getString(R.string.indicator_querying));
		LayoutHelper.getInstance(context).applyTo((ViewGroup) rootView);
		LayoutHelper.getInstance(context).applyTo((ViewGroup) headerView);

		if (loadingListener != null) loadingListener.onShow();
		progressDialog.show();
		// The first load runs every time the view is created, so a new view always starts a header
		// request followed by a list request.
		reqData();

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Clearing the static listener stops late network callbacks from calling into the activity
		// after detach.
		if (loadingListener != null) loadingListener = null;
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		if (progressDialog != null) progressDialog.dismiss();
	}

	@Override
	public void onPause() {
		// Only the progress dialog is dismissed on pause; an open error dialog stays until detach.
		progressDialog.dismiss();
		super.onPause();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only scroll events from the month list are handled, and only when scrolling stops (state
		// 0 is idle).
		if (view.getId() == (Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 1925827355, 1703355426, -536009642, -2108524207, false)) > 2131298147 ? R.id.lv_month_history
                : R.id.lv_list)) {
			if (scrollState == 0) {
				// Load the next page once the list is scrolled to its end
				if (listView.getChildAt(listView.getChildCount() - (Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(965614297, -306430619, -646437547, new byte[]{}, -469275976, false)) > 0 ? 1 : 0)).getBottom() <= listView.getHeight()) {
					// Because the header takes position 0, with 20 rows the last row is at
					// position 20, so this holds once the last row is visible.
					if (listView.getLastVisiblePosition() >= adapter.getCount()) {

						// With a step of one, a first load sets lastPageNo to 1 and pageNo to 2.
						// If page 2 comes back empty, setListData steps pageNo back to 1, both
						// values match, and further scrolls do nothing.
						if (lastPageNo != pageNo) {
							lastPageNo = pageNo;
							pageNo += Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(965614297, -306430619, -646437547, new byte[]{}, -469275976, false)) <= 0 ? 0 : 1;
							if (loadingListener != null) loadingListener.onShow();
							progressDialog.show();
							getList();
						}
					}
				}
			}
		}
	}

	private void reqData() {
		// Loading always starts from the header, because the list request runs only from the
		// header's success callback.
		getHeader();
	}

	private void getHeader() {
		// Sets the three month labels, oldest first, using getOnlyMonth with the same offsets as
		// the cell tags.
		setTextView(
				(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1224953459, 1796091188, new byte[]{}, 374000263, -1698056800, false)) > 2131299142) ? R.id.tv_month2
                : R.id.tv_month1

				,
				getOnlyMonth((Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1006117811, 1484254057, 1434286265, false)) <= 3) ? 2 : 3) +
						context.getString((Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1890633277, -725314857, 713245429, new byte[]{}, false)) > 2131822528
                                ? R.string.month
                                : R.string.mobile_num)));
		setTextView(R.id.tv_month2, getOnlyMonth(1) + context.getString(R.string.month));
		setTextView(R.id.tv_month3, getOnlyMonth(0) + context.getString(R.string.month));

		StringDecoder.decodeThreeKeysBytesKey(965614297, -306430619, -646437547, new byte[]{}, -469275976, false);
		// The amounts request covers two months back up to the current month.
		String month1 = getMonth(2);
		String month3 = getMonth(0);

		new TRDR0004Instance(context, new APIInstance.OnConnectionListener() {

			@Override
			public void onConnectionSuccess(String id, ResponseDTO res) {
				TRDR0004ResponseDTO response = (TRDR0004ResponseDTO)res;

				// Amounts are written only when the response has more rows than this threshold;
				// otherwise the cells keep their earlier text.
				if (response.getResponse().getRspDta().size() > (Integer.parseInt(StringDecoder.decodeThreeKeysBytes(57982898, -265599704, -2120062959, new byte[]{}, false)) <= 3 ? 2 : 3)) {
					// Each cell gets its amount twice: once as visible text and once through
					// setTextViewDescription with a different unit string.
					setTextView((Integer.parseInt(StringDecoder.decodeTwoKeysBytes(654382465, -1317650238, new byte[]{}, false)) > 2131298944) ? R.id.tv_amount1 : R.id.tv_amount, AmountFormatter.formatAmount(findUseAmount(response.getResponse().getRspDta(), getMonth(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(57982898, -265599704, -2120062959, new byte[]{}, false)) > 1 ? 2 : 1))) + context.getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-671454895, -209358926, new byte[]{}, -44408664, false)) > 2131826072 ? R.string.won_desc
																																																							   : R.string.won));
					setTextView(R.id.tv_amount2, AmountFormatter.formatAmount(findUseAmount(response.getResponse().getRspDta(), getMonth(1))) + context.getString(R.string.won));
					setTextView(R.id.tv_amount3, AmountFormatter.formatAmount(findUseAmount(response.getResponse().getRspDta(), getMonth(0))) + context.getString(R.string.won));
					setTextViewDescription(R.id.tv_amount1, AmountFormatter.formatAmount(findUseAmount(response.getResponse().getRspDta(), getMonth(2))) + context.getString(R.string.won_desc));
					setTextViewDescription(R.id.tv_amount2, AmountFormatter.formatAmount(findUseAmount(response.getResponse().getRspDta(), getMonth(1))) + context.getString(R.string.won_desc));
					setTextViewDescription(R.id.tv_amount3, AmountFormatter.formatAmount(findUseAmount(response.getResponse().getRspDta(), getMonth(0))) + context.getString(R.string.won_desc));
				}

				((TextView)headerView.findViewById(R.id.tv_date)).setText(changeFormatDate(getRecentStartDay()) + context.getString(R.string.history_month_date_period_symbol) +  changeFormatDate(getRecentEndDay()));

				// The list is requested only after the header succeeds; on header failure the list
				// stays as it was until a retry.
				getList();
			}

			@Override
			public void onConnectionError(ApiConstants.EAPI_CONST type, String code, String msg) {
				try {
					// If an error dialog is already showing, no second one is created, but the
					// loading state below is still cleared.
					if (dialog == null) {
						dialog = new TmoneyDialog(mainActivity
								, TextUtils.isEmpty(msg) ? context.getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-782455227, 343204610, new byte[]{}, -860799607, false)) > 2131822611 ? R.string.msg_err_network_server_failure_callcenter
                                        : R.string.msg_err_network_server_failure) : msg,
								cancelListener,
								retryListener,
								context.getString(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-779106094, new byte[]{}, -1788422432, -125062545, -2139067723, false)) <= 2131821581 ? R.string.btn_cancel
                                        : R.string.btn_change),
								context.getString(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1575538391, new byte[]{}, 151353992, -1498479895, 144812888, false)) <= 2131821635 ? R.string.btn_retry
                                        : R.string.btn_search));
						dialog.show();
					}

					// Progress and the listener's loading state are cleared on error, matching the
					// onShow and show calls made before the request.
					progressDialog.dismiss();
					if (loadingListener != null) loadingListener.onHide();
				} catch (Exception ex) {
					LogHelper.logError(logTag, LogHelper.getStackTrace(ex));
				}
			}

            // Looks up the amount for the month key s by linear search, comparing each row's
            // getMon with the key produced by getMonth.
            private String findUseAmount(ArrayList<ResultTRDR0004RowDTO> resultTRDR0004RowDTOs, String s) {
                // The start index depends on a decoded check, so the row at index 0 may be
                // skipped.
                for ( int i=(Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1902891519, -1441871057, -1652803032, false)) > 1 ? 1 : 0); i < resultTRDR0004RowDTOs.size(); i++) {

                    if (TextUtils.equals(resultTRDR0004RowDTOs.get(i).getMon(), s)) {
                        return resultTRDR0004RowDTOs.get(i).getUseAmt();
                    }
                }

                // Returned when no row matches the month, and passed on to AmountFormatter like a
                // real amount.
                return StringDecoder.decodeBytesTwoKeys(new byte[0], 1833448068, 442086432, false);
            }
        }).execute(
				StringDecoder.decodeThreeKeysBytesKey(965614297, -306430619, -646437547, new byte[]{}, -469275976, false)
				, month1
				, month3);

	}

	/**
	 * Moves the current time back by the given count and formats it with a decoded pattern. The
	 * result is used both as a request argument and as the key matched against row months.
	 */
	private String getMonth(int month){
		Calendar calendar = Calendar.getInstance();
		calendar.add( (Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1006117811, 1484254057, 1434286265, false)) > 1) ? Calendar.MONTH : Calendar.YEAR, -month);
		SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decodeTwoKeysBytes(1540740344, -1837275143, new byte[]{}, false));
		return df.format(calendar.getTime());
	}

	/**
	 * Same offset as getMonth but with its own decoded pattern; used only for the header's month
	 * labels.
	 */
	private String getOnlyMonth(int month){
		Calendar calendar = Calendar.getInstance();
		calendar.add( (Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1006117811, 1484254057, 1434286265, false)) > 1) ? Calendar.MONTH : Calendar.YEAR, -month);


		SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1767038753, 471745230, -538471317, 32000167, false));

		return df.format(calendar.getTime());
	}

	/**
	 * Today formatted with the pattern shared with getRecentStartDay; it is the end of the list
	 * range and of the header's period text.
	 */
	private String getRecentEndDay(){
		SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decodeThreeKeysBytesKey(2042919302, -517650738, -320489937, new byte[]{}, 1355200212, false));
		return df.format(Calendar.getInstance().getTime());
	}

	/**
	 * The start of the range is 31 units before now, with the unit chosen by a decoded check. Both
	 * dates are taken at call time, so they can shift between pages if a load crosses midnight.
	 */
	private String getRecentStartDay(){
		SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decodeThreeKeysBytesKey(2042919302, -517650738, -320489937, new byte[]{}, 1355200212, false));
		Calendar cal = Calendar.getInstance();
		cal.add((Integer.parseInt(StringDecoder.decodeFourKeysBytes(1508198966, -327042324, -1410868227, 1714902496, new byte[]{-59}, false)) > 4 ? Calendar.DATE : Calendar.WEEK_OF_MONTH), -31);
		return df.format(cal.getTime());
	}

	private void getList() {
		// Writes an entry into the arguments Bundle set in newInstance before each list request.
		this.getArguments().putString(StringDecoder.decodeThreeKeysBytesKey(745737574, -1080980963, 1746869948, new byte[]{}, 1931120008, false),
				StringDecoder.decodeBytesThreeKeys(new byte[]{}, 273667905, 1428140589, -1035603201, false));

		// Requests one page of rows for the recent range, using pageSize and the current pageNo.
		new TRDR0005Instance(context, new APIInstance.OnConnectionListener() {

			@Override
			public void onConnectionSuccess(String apiID, ResponseDTO responseDTO) {
				TRDR0005ResponseDTO myResDto = (TRDR0005ResponseDTO) responseDTO;

				// Every successful page, including an empty one, goes through setListData, which
				// also ends the loading state.
				setListData(myResDto.getResponse().getRspDta());
			}

			@Override
			public void onConnectionError(ApiConstants.EAPI_CONST eapi_const, String errCode, String errMsg) {
				try {
					// Same single-dialog guard as the header error; both handlers share
					// cancelListener and retryListener.
					if (dialog == null) {
						dialog = new TmoneyDialog(mainActivity
								, context.getString(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(1881063592, 323519985, 1730400978, new byte[]{}, 370386413, false)) <= 2131822613
                                        ? R.string.msg_err_network_server_failure_callcenter
                                        : R.string.msg_err_network_setting)
								, cancelListener
								, retryListener
								, context.getString((Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1248969123, -353318521, -1828194122, new byte[]{}, false)) > 2131821579 ? R.string.btn_cancel
                                        : R.string.btn_back))
                                ,context.getString(Integer.parseInt(StringDecoder.decodeKeyBytesKey(190897353, new byte[]{}, -1961535960, false)) <= 2131821635 ? R.string.btn_retry
                                        : R.string.btn_search)
                        );

						dialog.show();
					}

					progressDialog.dismiss();
					if (loadingListener != null) loadingListener.onHide();
				} catch (Exception ex) {
					LogHelper.logError(logTag, LogHelper.getStackTrace(ex));
				}
			}
		}).execute(
				StringDecoder.decodeBytesThreeKeys(new byte[]{}, 273667905, 1428140589, -1035603201, false)
				, getRecentStartDay()
				, getRecentEndDay()
				, String.valueOf(pageSize)
				, String.valueOf(pageNo));
	}

	/**
	 * Appends the page to the adapter, so earlier pages are kept, then updates highlighting, list
	 * height, empty state and loading state.
	 */
	private void setListData(ArrayList<ResultTRDR0005RowDTO> list) {
		// A null or empty page adds nothing.
		if (list != null && list.size() > 0) {
			for (ResultTRDR0005RowDTO item : list) {
				adapter.add(item);
			}
		}
		else
		{
            // Undoes the scroll-time increment so pageNo equals lastPageNo again, which blocks
            // further paging.
            pageNo -= Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(965614297, -306430619, -646437547, new byte[]{}, -469275976, false)) > 0 ? 1 : 0;
		}

		boolean highlighted;
		// The highlight flag depends on whether the adapter's row count equals a decoded
		// threshold.
		if (adapter.getCount() == (Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(965614297, -306430619, -646437547, new byte[]{}, -469275976, false)) > 0 ? 1 : 0))
			highlighted = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(965614297, -306430619, -646437547, new byte[]{}, -469275976, false)) > 0;
		else
			highlighted = Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1986887734, -1464283144, 250380150, new byte[]{}, false)) > 1;
		// Set before notifyDataSetChanged so the redraw uses the new flag.
		adapter.setHighlighted(highlighted);
		adapter.notifyDataSetChanged();


		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();

		// With rows, the list may take its height from a decoded choice and the empty view is
		// hidden. With none, the list wraps to just the header and the empty view shows below it.
		if (adapter.getCount() != 0) {
			layoutParams.height = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 23193382, 238685838, -1431105834, 2065201702, false)) > -2 ? RelativeLayout.LayoutParams.MATCH_PARENT
                    : RelativeLayout.LayoutParams.WRAP_CONTENT;
			emptyLayout.setVisibility(View.GONE);
		} else {
			layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

			emptyLayout.setVisibility(View.VISIBLE);
		}

		// The changed params take effect only once set back on the list.
		listView.setLayoutParams(layoutParams);

		progressDialog.dismiss();
		if (loadingListener != null) loadingListener.onHide();

		// In push mode the screen goes straight on to the graph for one month back; clearing the
		// flag makes this happen once.
		if (mainActivity.isPush()) {
			LogHelper.logInfo(logTag, StringDecoder.decodeBytesFourKeys(new byte[]{}, 318631484, 464270420, 965425879, -1888672244, false));
			mainActivity.switchContent(HistoryAverageGraphFragment.newInstance(mainActivity, 1));
			mainActivity.setPush(false);
		}
	}

	/**
	 * Looks up the id under rootView; if rootView is not yet created or the id is missing there,
	 * nothing happens.
	 */
	private void setTextView(int id, String text) {
		if (rootView != null) {
			TextView textView = (TextView) rootView.findViewById(id);
			if (textView != null)
				textView.setText(text);
		}
	}

	/**
	 * Same lookup as setTextView, but the text reaches the view through ApiCallDispatcher2 with
	 * DISPATCH_METHOD_ID instead of setText.
	 */
	private void setTextViewDescription(int id, String text)
	{
		if (rootView != null)
		{
			TextView textView = (TextView) rootView.findViewById(id);
			if (textView != null)
				ApiCallDispatcher2.dispatchCall(textView, ApiCallDispatcher2.DISPATCH_METHOD_ID, new Object[]{text});
		}
	}

	public View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A tap whose id equals selectedId does nothing.
			if (selectedId == v.getId())
				return;

			// Starting value of the flag comes from a decoded check, so a tap on an unmatched id
			// can still update selectedId.
			boolean handled = Integer.parseInt(StringDecoder.decodeFourKeysBytes(-1815751632, 1429355069, 119507268, -1861896330, new byte[]{-122}, false)) > 1;

			if (v.getId() == (int)(Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1271560518, 541937636, new byte[]{}, -542486549, false)) > 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount))
			{
				handled = mainActivity.switchContent(HistoryRealTimeFragment.newInstance(mainActivity));
			}
			else if (v.getId() == (int)(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(54507325, -1120728587, 941569000, new byte[]{}, false)) <= 2131296753 ? R.id.btn_trans : R.id.btn_transfer_num))
			{
				handled = mainActivity.switchContent(HistoryTransFragment.newInstance(mainActivity));
			}
			else if (v.getId() == (int)(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1340177869, 118168764, 1334239291, new byte[]{}, -249439792, false)) > 2131296685 ? R.id.btn_month : R.id.btn_mm))
			{
				handled = mainActivity.switchContent(HistoryMonthFragment.newInstance(mainActivity));
			}
			else if (v.getId() == (int)(Integer.parseInt(StringDecoder.decodeTwoKeysBytes(677696921, -225743486, new byte[]{}, false)) > 2131296639 ? R.id.btn_charge : R.id.btn_change_card))
			{
				if (platformManager.isSupported(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
					handled = mainActivity.switchContent(HistoryReceiptFragment.newInstance(mainActivity, 1));
				} else {
					handled = mainActivity.switchContent(HistoryChargeFragment.newInstance(mainActivity));
				}
			}

			// selectedId is updated only when switchContent reports that the switch happened.
			if (handled)
				selectedId = (int)v.getId();
		}
	};

	/**
	 * Closes the error dialog without retrying; when no rows are loaded, the empty view's
	 * visibility is set from a decoded check.
	 */
	public View.OnClickListener cancelListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (adapter.getCount() == 0) emptyLayout.setVisibility(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 728028848, -359728683, -273919481, 1547310048, false)) > 1 ? 1 : 0);
			// Resetting the field to null lets the next network error show a new dialog.
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
		}
	};

	/**
	 * Closes the error dialog and reruns the full chain, header first and then list, behind the
	 * progress dialog.
	 */
	public View.OnClickListener retryListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
			if (loadingListener != null) loadingListener.onShow();
			progressDialog.show();
			// pageNo and the adapter are not reset here, so a retry requests the same page and
			// appends to the rows already shown.
			reqData();
		}
	};

    // Joins the year, month and day parts of the date with a separator
    private String changeFormatDate(String time){
        // Needs an input of at least 8 characters, or substring throws; it gets its input from
        // getRecentStartDay and getRecentEndDay.
        StringBuilder sb = new StringBuilder();
		// The first slice starts at index 0 or 1 and ends at 4 or 5, both chosen by decoded
		// checks, and the second slice starts where the first ends.
		sb.append(time.substring((Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1986887734, -1464283144, 250380150, new byte[]{}, false)) > 1 ? 1 : 0) , (Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1353974230, new byte[]{-1}, -1849195055, 91181618, false)) > 5 ? 5 : 4)));
		sb.append(StringDecoder.decodeTwoKeysBytes(1194306127, -520717686, new byte[]{}, false));
		sb.append(time.substring((Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1353974230, new byte[]{-1}, -1849195055, 91181618, false)) > 5 ? 5 : 4), 6));
		sb.append(StringDecoder.decodeTwoKeysBytes(1194306127, -520717686, new byte[]{}, false));
        // The last part is always characters 6 and 7; anything after index 8 is dropped.
        sb.append(time.substring(6, 8));
        return sb.toString();
    }


}
