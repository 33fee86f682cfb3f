/*
 * Shows the transaction history list and the tab bar that switches between history screens.
 * onCreateView builds the list, wires the tabs and starts a query with requester.sendUpdate(this).
 * The network client answers through onResult or onError, which wrap the outcome in a Bundle and
 * post it to resultHandler. handleMessage then either fills the adapter through setListData or
 * opens an error dialog whose cancel and retry listeners close it or query again. The static
 * mainActivity and parentCallback are shared by every instance, and parentCallback.onShow and
 * onHide bracket each query.
 */
package com.fenlera.svc.history.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;
import com.fenlera.svc.history.activity.HistoryMainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ApiCallDispatcher2;
import unnamed.CardManager2;
import unnamed.LayoutHelper;
import unnamed.NetworkClient;
import unnamed.ReflectionHelper;
import unnamed.StateListener;
import unnamed.StringDecoder;
import unnamed.TradeResultCallback;
import unnamed.TransactionAdapter;

/**
 * 거래내역 조회 화면
 * 
 */
public class HistoryTransFragment extends TmoneyFragment implements View.OnClickListener, TradeResultCallback {

	/**
	 * Read from the runtime class, so a subclass instance reports its own simple name.
	 */
	final public String className = this.getClass().getSimpleName();
	
	// 실시간, 거래내역, 월별요약, 충전/영수증내역 버튼
	public Button realtimeButton, transButton, monthButton, chargeButton;

	// 리스트
	public ListView listView;
	/**
	 * Created in onCreateView; setListData clears and refills it, so results can only be shown
	 * after the view has been created.
	 */
	public TransactionAdapter adapter;
	
	// 조회 결과가 빈 값인 경우 해당 화면 표시를 위한 레이아웃
	public LinearLayout emptyLayout;
	
	// 거래 내역 리스트
	public ArrayList<ResultTRDR0003RowDTO> transList;

	// 현재 선택된 TabID
	public int selectedTabId = -1;

	// 실제 통신 수행
	public NetworkClient requester;

	// 처리결과 팝업 및 진행 표시
	public TmoneyDialog dialog;
	
	/**
	 * Created in onCreateView and shown before each sendUpdate. It is dismissed when a result is
	 * shown, on the error path, in onPause and in onDetach; onPause calls it without a null check,
	 * so it must exist by the time the fragment pauses.
	 */
	public TmoneyProgressDialog progressDialog;
	
	// 현재 액티비티 컨텍스트 참조
	public Context context;
	
	// 컨테이너 액티비티 레퍼런스
	public static HistoryMainActivity mainActivity;
	
	// 동작개시/종료를 알리기 위한 콜백 레퍼런스 
	public static StateListener parentCallback;

	public static final int MODE_DEFAULT = 1;

	/**
	 * 컨테이너 컨텍스트를 받아들여 새로운 인스턴스 생성하는 정적 생성자. <br/>
	 * 다른 파라미터 전달 불필요하므로 Bundle 생성만 하고 전달해준다.
	 * 
	 * @param parent
	 * @return Fragment
	 */
	static public HistoryTransFragment newInstance(HistoryMainActivity parent) {

		// Both statics are overwritten on every call, including the calls tabClickListener makes
		// when switching tabs, so all instances see the parent passed most recently.
		mainActivity = parent;
		parentCallback = parent;

		HistoryTransFragment f = new HistoryTransFragment();
		
		// Arguments must be set before the fragment is added to a manager, which is why they are
		// attached here in the factory even though the Bundle is empty.
		Bundle args = new Bundle();
		f.setArguments(args);

		return f;
	}
	
	/**
	 * 리스트 뷰에 표시될 데이터를 설정한다. 새로운 리스트가 지정되면 기존 리스트는 삭제 후 새로운 리스트를 표시한다.
	 * 
	 * @param list
	 */
	@SuppressWarnings("unchecked")
	private void setListData(ArrayList<ResultTRDR0003RowDTO> list) {

		// Any Throwable, checked or not, reaches the catch block and is passed on unchanged
		// through rethrow.
		try {
			// 새로운 리스트이므로 일단 전부 지운다.
			adapter.clear();

			// Fallback slot index used only in the empty-list branch below.
			int defaultIndex = 0;

			// Takes the fill branch only when the list is non-null and its size, read through
			// ReflectionHelper, is above zero; a null or empty list goes to the else branch. The
			// argument array length comes from a comparison on a decoded string.
			if (list != null && ((Integer) ReflectionHelper.invoke(list, ReflectionHelper.LIST_SIZE,
					new Object[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
							: 0])).intValue() > 0) {

				// 데이터가 있으므로 빈 화면 표시용 레이아웃을 숨긴다.
				Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1180349063, -150225155,
						1724960198, -966359735, new byte[]{9}, false)) > 0 ? 1 : 0];
				// The slot written here is picked at run time by comparing a decoded number, as is
				// the array size on the line before.
				visibilityArgs[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
						: 0] = View.GONE;
				ReflectionHelper.invoke(emptyLayout, ReflectionHelper.SET_VISIBILITY, visibilityArgs);

				// Walks the list in its own order through an iterator obtained via
				// ReflectionHelper; each row, duplicates included, becomes one adapter entry.
				Iterator<ResultTRDR0003RowDTO> iterator = (Iterator<ResultTRDR0003RowDTO>) ReflectionHelper.invoke(list,
						ReflectionHelper.LIST_ITERATOR,
						new Object[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1
								? 1 : 0]);

				while ((Boolean) ReflectionHelper.invoke(iterator, ReflectionHelper.ITERATOR_HAS_NEXT,
						new Object[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1
								? 1 : 0])) {

					ResultTRDR0003RowDTO dto = (ResultTRDR0003RowDTO) ReflectionHelper.invoke(iterator,
							ReflectionHelper.ITERATOR_NEXT,
							new Object[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false))
									> 1 ? 1 : 0]);
					// Rows are added one by one after the clear above, so the adapter ends up
					// holding exactly this list's rows.
					adapter.add(dto);
				}
			} else {

				// 데이터가 없으므로 빈 화면 표시를 위한 레이아웃의 표시 상태를 설정한다.
				int visibility = Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1
						? 1 : 0;
				// The visibility value set two lines up is 0 or 1 depending on a decoded
				// comparison; 0 equals View.VISIBLE.
				Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1180349063, -150225155,
						1724960198, -966359735, new byte[]{9}, false)) > 0 ? 1 : 0];
				visibilityArgs[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
						: defaultIndex] = visibility;
				ReflectionHelper.invoke(emptyLayout, ReflectionHelper.SET_VISIBILITY, visibilityArgs);
			}

			// 변경 내역을 화면에 표시하기 위해서는 꼭 notify를 해줘야 한다.
			adapter.notifyDataSetChanged();
			
			// Dismissed only after the adapter has been refilled and notified, so the progress
			// indicator covers the whole update.
			progressDialog.dismiss();
			
			// 조회 및 변경된 데이터 확인을 위해 화면 구성 종료
			if (parentCallback != null) parentCallback.onHide();
		} catch (Throwable thrown) {
			// rethrow never returns; writing throw in front of it lets the compiler treat this
			// line as the end of the method.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Called by the network client when a query completes. The list is kept in a field and only a
	 * status Bundle is posted, so all view work runs on the thread of resultHandler's Looper.
	 * dataCount and bypassData are not read.
	 */
	@Override
	public void onResult(String svcCode, String respCode, int dataCount, ArrayList<ResultTRDR0003RowDTO> list, byte[] bypassData) {
		
		try {
			// handleMessage reads this field later rather than getting the list from the message,
			// so it has to be assigned before the message is sent.
			transList = list;
			
			// Android 핸들러로 메시지 발송하기 위한 구성.
			Message msg = (Message) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.OBTAIN_MESSAGE,
					new Object[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
							: 0]);
			// The Bundle gets one string entry whose key and value both come from decoded strings;
			// the size of putArgs and the slot of each element are likewise computed at run time.
			Bundle bundle = new Bundle();
			String resultKey = StringDecoder.decode(new byte[]{}, 1146794948, 1063824282, 1207858520, -1906193183, false);
			String resultValue = StringDecoder.decode(693872160, new byte[]{}, 1704631483, false);
			Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-1797400055, new byte[]{86}, -511779925,
					2060555064, 875324499, false)) > 1 ? 2 : 1];
			putArgs[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
					: 0] = resultKey;
			putArgs[Integer.parseInt(StringDecoder.decode(-1180349063, -150225155, 1724960198, -966359735, new byte[]{9},
					false)) > 0 ? 1 : 0] = resultValue;
			ReflectionHelper.invoke(bundle, ReflectionHelper.BUNDLE_PUT_STRING, putArgs);
			// The Bundle travels in msg.obj rather than through setData, and handleMessage casts
			// msg.obj back to Bundle.
			msg.obj = bundle;

			// 핸들러로 메시지 발송.
			Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-1180349063, -150225155, 1724960198,
					-966359735, new byte[]{9}, false)) > 0 ? 1 : 0];
			// The message is enqueued on resultHandler; the boolean returned by the dispatcher is
			// unboxed but nothing branches on it.
			sendArgs[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) <= 1 ? 0
					: 1] = msg;
			((Boolean) ApiCallDispatcher2.invoke(resultHandler, ApiCallDispatcher2.SEND_MESSAGE, sendArgs)).booleanValue();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Called by the network client on failure. It posts a Bundle with svcCode under the result key
	 * and respCode under the message key. When NEEDS_MESSAGE_LOOKUP accepts respCode, the message
	 * entry is replaced by text that MessageManager looks up for svcCode.
	 */
	@Override
	public void onError(String svcCode, String respCode) {

		try {
			// Android 핸들러로 메시지 발송하기 위한 구성.
			Message msg = (Message) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.OBTAIN_MESSAGE,
					new Object[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
							: 0]);
			Bundle bundle = new Bundle();
			String resultKey = StringDecoder.decode(new byte[]{}, 1146794948, 1063824282, 1207858520, -1906193183, false);
			// resultArgs has 2 or 3 slots depending on a decoded comparison; only two are filled,
			// with the key and svcCode.
			Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-1797400055, new byte[]{86},
					-511779925, 2060555064, 875324499, false)) > 3 ? 3 : 2];
			resultArgs[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
					: 0] = resultKey;
			resultArgs[Integer.parseInt(StringDecoder.decode(-1180349063, -150225155, 1724960198, -966359735,
					new byte[]{9}, false)) > 0 ? 1 : 0] = svcCode;
			ReflectionHelper.invoke(bundle, ReflectionHelper.BUNDLE_PUT_STRING, resultArgs);

			// respCode is stored first as the default message, and the lookup branch below may
			// overwrite it.
			String messageKey = StringDecoder.decode(new byte[]{}, 1580317289, 24378963, -1586378622, 1508245669, false);
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1797400055, new byte[]{86},
					-511779925, 2060555064, 875324499, false)) > 1 ? 2 : 1];
			messageArgs[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
					: 0] = messageKey;
			messageArgs[Integer.parseInt(StringDecoder.decode(-1180349063, -150225155, 1724960198, -966359735,
					new byte[]{9}, false)) > 0 ? 1 : 0] = respCode;
			ReflectionHelper.invoke(bundle, ReflectionHelper.BUNDLE_PUT_STRING, messageArgs);

			// 조건을 만족하면 코드에 해당하는 메시지로 번들의 메시지를 대체한다.
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1180349063, -150225155, 1724960198,
					-966359735, new byte[]{9}, false)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
					: 0] = respCode;
			// The check is made on respCode, but the replacement text below is looked up by
			// svcCode.
			if ((Boolean) ReflectionHelper.invoke(null, ReflectionHelper.NEEDS_MESSAGE_LOOKUP, checkArgs)) {
				String serverMessageKey = StringDecoder.decode(new byte[]{}, 1580317289, 24378963, -1586378622,
						1508245669, false);
				// Uses the context captured in onAttach.
				String serverMessage = MessageManager.getMsg(context, svcCode);
				Object[] serverMessageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1797400055,
						new byte[]{86}, -511779925, 2060555064, 875324499, false)) > 3 ? 3 : 2];
				// Fixed slots 0 and 1 hold the key and value; the array length, 2 or 3, again
				// comes from a decoded comparison.
				serverMessageArgs[0] = serverMessageKey;
				serverMessageArgs[1] = serverMessage;
				ReflectionHelper.invoke(bundle, ReflectionHelper.BUNDLE_PUT_STRING, serverMessageArgs);
			}
			
			// Set only after all puts so the Bundle is complete before the message is enqueued.
			msg.obj = bundle;

			// 핸들러로 메시지 발송.
			((Boolean) ApiCallDispatcher2.invoke(resultHandler, ApiCallDispatcher2.SEND_MESSAGE,
					new Object[]{msg})).booleanValue();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Keeps the attaching context for the network client, dialogs, string lookups and
	 * MessageManager calls.
	 */
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		
		context = (Context) activity;
	}
	
	/**
	 * Handles clicks from the retry button in the empty-result layout, registered with this in
	 * onCreateView. The clicked view's id is compared with R.id.btn_empty or R.id.btn_en, chosen
	 * by a decoded comparison; any other id does nothing.
	 */
	@Override
	public void onClick(View v) {

		try {
			// 데이터가 없을 때 '다시 조회' 버튼 클릭시
			if (((Integer) ReflectionHelper.invoke(v, ReflectionHelper.VIEW_GET_ID,
					new Object[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) <= 1 ? 0
							: 1])).intValue() == (Integer.parseInt(StringDecoder.decode(275920668, new byte[]{},
					-1614439169, false)) <= 2131296662 ? R.id.btn_empty : R.id.btn_en)) {
				// 조회 및 변경된 데이터 확인을 위해 화면 구성 시작
				if (parentCallback != null) parentCallback.onShow();
				// Shown before the request is sent, so the result path that dismisses it runs
				// after it is visible.
				progressDialog.show();
				requester.sendUpdate(this);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

        // Whether the fragment contributes an options menu depends on a decoded number being above
        // zero.
        setHasOptionsMenu(Integer.parseInt(StringDecoder.decode(-1180349063, -150225155, 1724960198, -966359735,
                new byte[]{9}, false)) > 0);
	}

	/**
	 * Builds the view, wires all controls and starts the first query, so every recreation of the
	 * view triggers a new request. The layout id, the attachToRoot flag and the inflate argument
	 * array all come from decoded comparisons.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		try {
			// 화면 레이아웃을 생성한다.
			int layoutId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -462756202, 1951640647, -952874043,
					false)) > 2131493133 ? R.layout.history_trans_fragment
					: R.layout.history_receipt_listview_child_item;
			boolean attachToRoot = Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1;
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(625646942, new byte[]{}, -1710663948,
					false)) <= 4 ? 3 : 4];
			inflateArgs[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
					: 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decode(-1180349063, -150225155, 1724960198, -966359735,
					new byte[]{9}, false)) > 0 ? 1 : 0] = container;
			inflateArgs[Integer.parseInt(StringDecoder.decode(-1797400055, new byte[]{86}, -511779925, 2060555064,
					875324499, false)) <= 3 ? 2 : 3] = attachToRoot;
			// Calls inflate with a layout id, the container and the attachToRoot flag, filled into
			// slots chosen at run time.
			View view = (View) ReflectionHelper.invoke(inflater, ReflectionHelper.INFLATE_WITH_PARENT, inflateArgs);

			// 통신 객체 생성
			requester = new NetworkClient(context);
			
			// 탭 및 화면 컨트롤 구성
			int realtimeId = Integer.parseInt(StringDecoder.decode(-1212693152, 1674849177, new byte[]{}, false))
					> 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount;
			// The realtime tab id is R.id.btn_realtime or R.id.btn_profile_discount, picked by a
			// decoded comparison.
			Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1180349063, -150225155, 1724960198,
					-966359735, new byte[]{9}, false)) > 0 ? 1 : 0];
			findArgs[Integer.parseInt(StringDecoder.decode(693872160, new byte[]{}, 1704631483, false)) > 1 ? 1
					: 0] = realtimeId;
			realtimeButton = (Button) ReflectionHelper.invoke(view, ReflectionHelper.FIND_VIEW_BY_ID, findArgs);
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1180349063, -150225155,
					1724960198, -966359735, new byte[]{9}, false)) <= 0 ? 0 : 1];
			// tabClickListener is a field initializer, so it already exists when the view is
			// created.
			listenerArgs[0] = tabClickListener;
			ReflectionHelper.invoke(realtimeButton, ReflectionHelper.BUTTON_SET_ON_CLICK_LISTENER, listenerArgs);

			transButton = (Button) ReflectionHelper.invoke(view, ReflectionHelper.FIND_VIEW_BY_ID,
					new Object[]{R.id.btn_trans});
			ReflectionHelper.invoke(transButton, ReflectionHelper.BUTTON_SET_ON_CLICK_LISTENER,
					new Object[]{tabClickListener});

			monthButton = (Button) ReflectionHelper.invoke(view, ReflectionHelper.FIND_VIEW_BY_ID,
					new Object[]{R.id.btn_month});
			ReflectionHelper.invoke(monthButton, ReflectionHelper.BUTTON_SET_ON_CLICK_LISTENER,
					new Object[]{tabClickListener});
			
			chargeButton = (Button) ReflectionHelper.invoke(view, ReflectionHelper.FIND_VIEW_BY_ID,
					new Object[]{R.id.btn_charge});
			ReflectionHelper.invoke(chargeButton, ReflectionHelper.BUTTON_SET_ON_CLICK_LISTENER,
					new Object[]{tabClickListener});
			
			// Uses the same platform check as tabClickListener, so on these platforms the charge
			// tab's label and its target screen are both the receipt history.
			if (CardManager2.getInstance(context).isSupported(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
				// 충전 탭을 영수증 탭으로 표시한다.
				ReflectionHelper.invoke(chargeButton, ReflectionHelper.SET_TEXT,
						new Object[]{(String) ReflectionHelper.invoke(context, ReflectionHelper.CONTEXT_GET_STRING,
								new Object[]{R.string.history_main_tab_receipt})});
			}
			
			// 현재 탭을 거래내역 조회로 지정.
			((HistoryMainActivity)getActivity()).setTabTitle(transButton); 
			// Recording the trans button id makes later clicks on the trans tab return early in
			// tabClickListener.
			selectedTabId = (Integer) ReflectionHelper.invoke(transButton, ReflectionHelper.BUTTON_GET_ID, new Object[0]);

			// 항목이 표시될 컨트롤을 얻어온다.
			listView = (ListView) ReflectionHelper.invoke(view, ReflectionHelper.FIND_VIEW_BY_ID,
					new Object[]{R.id.lv_trans_history});

			// 리스트 뷰의 헤더 컨트롤 구성
			View headerView = (View) ReflectionHelper.invoke(getLayoutInflater(), ReflectionHelper.INFLATE_LAYOUT,
					new Object[]{R.layout.history_trans_listview_header, null});
			// The header is added before setAdapter; older Android versions reject addHeaderView
			// once an adapter is set. The header also occupies list position 0 ahead of the rows.
			ReflectionHelper.invoke(listView, ReflectionHelper.ADD_HEADER_VIEW, new Object[]{headerView});

			// 어댑터를 생성한다.
			adapter = new TransactionAdapter(context, R.layout.history_trans_listview_item, new ArrayList<ResultTRDR0003RowDTO>());
			
			// 어댑터를 리스트 뷰에 적재한다.
			ReflectionHelper.invoke(listView, ReflectionHelper.SET_ADAPTER, new Object[]{adapter});
			
			// 데이터가 없을 때 보여지는 레이아웃 객체.
			emptyLayout = (LinearLayout) ReflectionHelper.invoke(view, ReflectionHelper.FIND_VIEW_BY_ID,
					new Object[]{R.id.ly_empty});

			// 데이터가 없을 때 보여지는 레이아웃의 '다시 조회' 버튼 이벤트 설정
			View emptyBtn = (View) ReflectionHelper.invoke(view, ReflectionHelper.FIND_VIEW_BY_ID,
					new Object[]{R.id.btn_empty});
			// Routes retry clicks to this fragment's onClick.
			ReflectionHelper.invoke(emptyBtn, ReflectionHelper.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
			
			// 조회 중임을 알리는 Dialog 구성.
			progressDialog = new TmoneyProgressDialog(context, (String) ReflectionHelper.invoke(context,
					ReflectionHelper.CONTEXT_GET_STRING, new Object[]{R.string.indicator_querying}));
			
			// The header is inflated with no parent and is not yet part of view's hierarchy, so
			// LayoutHelper is applied to each tree separately.
			LayoutHelper.getInstance(context).applyLayout((ViewGroup) view);
			LayoutHelper.getInstance(context).applyLayout((ViewGroup) headerView);
			
			// 조회 및 변경된 데이터 확인을 위해 화면 구성 시작
			if (parentCallback != null) parentCallback.onShow();
			// The first query for this view; its outcome comes back through onResult or onError.
			progressDialog.show();
			requester.sendUpdate(this);

			return view;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Clears the static parentCallback, which other instances share as well. The error dialog is
	 * dismissed and dropped, while the progress dialog is only dismissed and stays referenced.
	 */
	@Override
	public void onDetach() {
		super.onDetach();

		// 콜백 레퍼런스를 지운다.
		if (parentCallback != null) {
			parentCallback = null;
		}

		// 실행중이던 처리결과 팝업/진행 표시는 종료해준다.
		if (null != dialog) {
			dialog.dismiss();
			dialog = null;
		}
		
		// 실행중이던 처리결과 팝업/진행 표시는 종료해준다.
		if (null != progressDialog) {
			progressDialog.dismiss();
		}
	}

    /**
     * Hides the progress indicator while paused; a request already in flight still posts its
     * result to resultHandler.
     */
    @Override
    public void onPause() {
        progressDialog.dismiss();
        super.onPause();
    }

    /**
	 * 상단의 탭을 선택하였을 때 발생하는 이벤트를 처리한다.
	 */
	public View.OnClickListener tabClickListener = new View.OnClickListener() {

		// Switches screens through mainActivity.switchContent with a fresh fragment for the
		// clicked tab, and records the tab only when the switch succeeds.
		@Override
		public void onClick(View v) {
			
			try {
				// Clicking the tab that is already selected does nothing.
				if (selectedTabId == ((Integer) ReflectionHelper.invoke(v, ReflectionHelper.VIEW_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1892396054, -574810808, new byte[]{},
								-278193297, false)) > 1 ? 1 : 0])).intValue()) return;

				// Starting value from a decoded comparison; it is kept if the click matches none
				// of the four ids below.
				boolean isSucceeded = Integer.parseInt(StringDecoder.decode(-1892396054, -574810808, new byte[]{},
						-278193297, false)) > 1;

				// 버튼 ID에 따라 화면 처리를 위해 적절한 Fragment 생성.
				if (((Integer) ReflectionHelper.invoke(v, ReflectionHelper.VIEW_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1892396054, -574810808, new byte[]{},
								-278193297, false)) > 1 ? 1 : 0])).intValue()
						== (Integer.parseInt(StringDecoder.decode(new byte[]{}, -402506837, 847547193, -959756742,
								2069790054, false)) <= 2131296702 ? R.id.btn_realtime : R.id.btn_realtime_infomation)) {
					
					isSucceeded = mainActivity.switchContent(HistoryRealTimeFragment.newInstance(mainActivity));

				} else if (((Integer) ReflectionHelper.invoke(v, ReflectionHelper.VIEW_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1892396054, -574810808, new byte[]{},
								-278193297, false)) > 1 ? 1 : 0])).intValue()
						== (Integer.parseInt(StringDecoder.decode(1930620236, -1562631346, -1010656790, new byte[]{},
								false)) > 2131296751 ? R.id.btn_trans : R.id.btn_traffic)) {
					
					// When the trans tab is clicked while another tab is recorded, a new
					// HistoryTransFragment replaces this one.
					isSucceeded = mainActivity.switchContent(HistoryTransFragment.newInstance(mainActivity));
					
				} else if (((Integer) ReflectionHelper.invoke(v, ReflectionHelper.VIEW_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1892396054, -574810808, new byte[]{},
								-278193297, false)) > 1 ? 1 : 0])).intValue()
						== (Integer.parseInt(StringDecoder.decode(932653479, -873427648, new byte[]{}, false))
								<= 2131296687 ? R.id.btn_month : R.id.btn_monthly)) {
					
					isSucceeded = mainActivity.switchContent(HistoryMonthFragment.newInstance(mainActivity));
				} else if (((Integer) ReflectionHelper.invoke(v, ReflectionHelper.VIEW_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1892396054, -574810808, new byte[]{},
								-278193297, false)) > 1 ? 1 : 0])).intValue()
						== (Integer.parseInt(StringDecoder.decode(new byte[]{}, 199324971, -1160157139, -430120411,
								false)) <= 2131296641 ? R.id.btn_charge : R.id.btn_charge_kakao)) {
					
					// On partner platforms the charge tab opens the receipt history, passing 1 to
					// its factory, instead of the charge history.
					if (CardManager2.getInstance(context).isSupported(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
						// 충전내역 대신 영수증 내역 화면으로 전환.
						isSucceeded = mainActivity.switchContent(HistoryReceiptFragment.newInstance(mainActivity, 1));
					} else {
						isSucceeded = mainActivity.switchContent(HistoryChargeFragment.newInstance(mainActivity));
					}
				}

				// selectedTabId changes only after a successful switch, so a failed switch leaves
				// the previous tab selected.
				if (isSucceeded) selectedTabId = (Integer) ReflectionHelper.invoke(v, ReflectionHelper.VIEW_GET_ID,
						new Object[0]);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	/**
	 * 데이터가 없거나 데이터 처리시 발생한 예외에 대한 팝업 창에서 버튼 처리를 위한 이벤트 리스너. <br/>
	 * 빈 화면 표시용 레이아웃의 표시 상태를 설정하고 대화창을 닫는다.
	 */
	public View.OnClickListener dialogCancelListener = new View.OnClickListener() {

		// Sets the empty layout's visibility to 0 or 1, decided by a decoded comparison, then
		// closes the error dialog. dialog is assigned in handleMessage before it is shown, so it
		// is set whenever this runs.
		@Override
		public void onClick(View v) {

			try {
				int visibility = Integer.parseInt(StringDecoder.decode(-1621512241, -766919765, new byte[]{},
						154858962, false)) > 1 ? 1 : 0;
				Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(428012460, 1395040836,
						new byte[]{}, false)) > 0 ? 1 : 0];
				visibilityArgs[Integer.parseInt(StringDecoder.decode(-1621512241, -766919765, new byte[]{}, 154858962,
						false)) <= 1 ? 0 : 1] = visibility;
				ReflectionHelper.invoke(emptyLayout, ReflectionHelper.SET_VISIBILITY, visibilityArgs);
				
				dialog.dismiss();
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	};

	/**
	 * 데이터가 없거나 데이터 처리시 발생한 예외에 대한 팝업 창에서 버튼 처리를 위한 이벤트 리스너. <br/>
	 * 통신을 다시 수행한다.
	 */
	public View.OnClickListener dialogRetryListener = new View.OnClickListener() {

		// Shows progress and resends before closing the dialog. Unlike the other query paths, it
		// does not call parentCallback.onShow.
		@Override
		public void onClick(View v) {

			progressDialog.show();
			requester.sendUpdate(HistoryTransFragment.this);

			dialog.dismiss();
		}
	};

	/**
	 * 문서 전송 이후 콜백 호출시 통신 결과를 얻어와 화면 처리를 담당할 핸들러 <br/>
	 * 정상일 경우 수신된 리스트를 화면에 적재하여 표시하고, 비정상일 경우 적절한 메시지를 팝업 표시한다.
	 */
	public Handler resultHandler = new Handler() {
		
		// Runs on the thread of this Handler's Looper, which is the thread that constructed the
		// fragment because Handler() takes the current Looper. It reads the result string from the
		// Bundle and compares it with a decoded success code. On a match it shows transList;
		// otherwise it opens a new cancel/retry dialog and ends the query.
		@Override
		public void handleMessage(Message msg) {
			
			try {
				Bundle bundle = (Bundle)msg.obj;
				int defaultIndex = 0;

				String resultKey = StringDecoder.decode(new byte[]{}, 1776735898, 28105431, 848310236, false);
				Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-1616156160, 657128183,
						new byte[]{}, 352248277, false)) > 0 ? 1 : 0];
				resultArgs[Integer.parseInt(StringDecoder.decode(-532105935, 491829481, 1033432099, -1891106769,
						new byte[]{11}, false)) > 1 ? 1 : 0] = resultKey;
				String result = (String) ReflectionHelper.invoke(bundle, ReflectionHelper.BUNDLE_GET_STRING, resultArgs);

				// resultDetail is read from the Bundle but is not used below.
				String causeKey = StringDecoder.decode(-934915508, new byte[]{}, 1105932568, false);
				Object[] causeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1616156160, 657128183,
						new byte[]{}, 352248277, false)) > 0 ? 1 : 0];
				causeArgs[Integer.parseInt(StringDecoder.decode(-532105935, 491829481, 1033432099, -1891106769,
						new byte[]{11}, false)) > 1 ? 1 : 0] = causeKey;
				String resultDetail = (String) ReflectionHelper.invoke(bundle, ReflectionHelper.BUNDLE_GET_STRING,
						causeArgs);

				String successCode = StringDecoder.decode(-532105935, 491829481, 1033432099, -1891106769,
						new byte[]{11}, false);
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(-1356593797, 729819725,
						310946514, new byte[]{}, false)) <= 3 ? 2 : 3];
				compareArgs[Integer.parseInt(StringDecoder.decode(-532105935, 491829481, 1033432099, -1891106769,
						new byte[]{11}, false)) > 1 ? 1 : 0] = result;
				compareArgs[Integer.parseInt(StringDecoder.decode(-1616156160, 657128183, new byte[]{}, 352248277,
						false)) > 0 ? 1 : 0] = successCode;

				// TEXT_EQUALS receives the received result and the success code in slots chosen at
				// run time.
				if ((Boolean) ReflectionHelper.invoke(null, ReflectionHelper.TEXT_EQUALS, compareArgs)) {
					
					setListData(transList);
				} else {
					
					// The error text id is one of two network-failure strings, chosen by a decoded
					// comparison.
					int messageId = Integer.parseInt(StringDecoder.decode(-290269992, -1893806316, new byte[]{},
							-926747236, false)) > 2131822611 ? R.string.msg_err_network_server_failure_callcenter
							: R.string.msg_err_network_server_failure;
					Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1616156160, 657128183,
							new byte[]{}, 352248277, false)) > 0 ? 1 : 0];
					messageArgs[Integer.parseInt(StringDecoder.decode(-532105935, 491829481, 1033432099, -1891106769,
							new byte[]{11}, false)) > 1 ? 1 : defaultIndex] = messageId;
					String msg_err_network = (String) ReflectionHelper.invoke(context, ReflectionHelper.CONTEXT_GET_STRING,
							messageArgs);
					// Each failure creates a new dialog and replaces the field, so the cancel and
					// retry listeners act on the most recent one.
					dialog = new TmoneyDialog(context, msg_err_network, dialogCancelListener, dialogRetryListener,
							(String) ReflectionHelper.invoke(context, ReflectionHelper.CONTEXT_GET_STRING,
									new Object[]{R.string.btn_cancel}),
							(String) ReflectionHelper.invoke(context, ReflectionHelper.CONTEXT_GET_STRING,
									new Object[]{R.string.btn_retry}));
					dialog.show();
					
					// Progress is dismissed and onHide called after the dialog is shown, which
					// closes the query the same way setListData does on success.
					progressDialog.dismiss();
					
					// 조회 및 변경된 데이터 확인을 위해 화면 구성 종료
					if (parentCallback != null) parentCallback.onHide();
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

	};

	// 선언되지 않은 예외를 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so checked exceptions pass
		// compile-time checks and are thrown unchanged. The method never returns normally.
		throw (T) thrown;
	}
}
