/*
 * Shows a pass card's transaction history and card details inside a PlatePassCardMainActivity
 * host. onCreateView inflates the fragment layout and a separate header view. changeListView then
 * attaches the header and, through buildTransList, builds an adapter over the host's transaction
 * list, showing either the list or an empty-message layout. setPassCardInfo copies the product,
 * service and date strings from the host into text views and decides whether the untag image is
 * shown. If the adapter cannot be built, a confirm dialog opens, and confirming it calls the
 * host's onBackPressed.
 */
package com.fenlera.svc.tmoneycard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.tmoneycard.activity.PlatePassCardMainActivity;

import java.util.HashMap;

import unnamed.LayoutHelper;
import unnamed.TransListAdapter;
import unnamed.LogUtil;
import unnamed.AppHelper;
import unnamed.StaticMethodDispatcher;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class PlatePassCardHistoryFragment extends TmoneyFragment {
	public final String logTag = StringDecoder.decodeString(328578249, new byte[]{}, -1907325414, 1063052976, 1868511009, false);
	public View transListHeaderView;
	public ListView listView;
	public LinearLayout emptyLayout;
	public TransListAdapter transListAdapter;
	/**
	 * Filled from the host's getHashMap in buildTransList and read by setPassCardInfo; stays null
	 * until an adapter has been built.
	 */
	public HashMap<String,String> infoMap;
	public ImageView unTagImage;

	@Override
	public void onAttach(Context context){
		super.onAttach(context);
	}

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public static PlatePassCardHistoryFragment newInstance() {
        PlatePassCardHistoryFragment fragment = new PlatePassCardHistoryFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Fields start null so changeListView and buildTransList can tell that an adapter still has to
     * be built.
     */
    public PlatePassCardHistoryFragment() {
        transListHeaderView = null;
		transListAdapter = null;
		infoMap = null;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    @Override
    public void onStart() {
        super.onStart();

        // Runs after onCreateView, so transListHeaderView has already been inflated by the time
        // the header is attached here.
        LayoutHelper.create(getActivity()).attachHeader((ViewGroup)transListHeaderView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.platepasscard_history_fragment, container, false);

		unTagImage = (ImageView)view.findViewById(R.id.iv_un_tag);

        listView = (ListView)view.findViewById(R.id.lv_history);

		// Inflated with no parent because it is handed to the list as a header row rather than
		// placed in the fragment layout.
		transListHeaderView = inflater.inflate(R.layout.pay_passcard_history_trans_list_header, null);
		TextView transListHeader= (TextView) transListHeaderView.findViewById(R.id.tv_trans_list_header_msg);
		transListHeader.setText(R.string.tmoneycard_passcard_history_trans_top_message);

		emptyLayout = (LinearLayout) view.findViewById(R.id.ll_empty); // 거래없음 message

		// When the list cannot be prepared, card info is not filled in; the error popup has
		// already been requested by then.
		if (changeListView() == false) {
			return view;
		}

		setPassCardInfo(view); // 카드정보 표시

        return view;
    }

    /**
     * Returns null when the fragment is detached or hosted by another activity type; callers treat
     * null as data not yet available.
     */
    private PlatePassCardMainActivity getPlatePassCardMainActivity() {

        FragmentActivity activity = getActivity();

        if (activity != null) {
            if (activity instanceof PlatePassCardMainActivity) {
                return (PlatePassCardMainActivity)activity;
            }
        }

        return null;
    }

    /**
     * Returns false only when building the adapter fails; a missing list view counts as success,
     * so onCreateView carries on.
     */
    private boolean changeListView() {
		if (listView == null) {
			// listView 가 아직 만들어지지 않은 경우
			return true;
		}

		// The header is added on every call, before the adapter is set on the list.
		OperationDispatcher.invokeOperation(listView, OperationDispatcher.ADD_HEADER_VIEW_ID, new Object[]{ transListHeaderView });

		if (transListAdapter == null) {
			// set Adapter
			if ( buildTransList() == false) {
				// error build trans List
				showPopup(getString(R.string.str_tmoneycard_history_error));
				return false;
			}
		}

		// history 가 있는 경우
		if ( transListAdapter.getCount() > 0) {
			// 거래 내역이 있는 경우
			OperationDispatcher.invokeOperation(listView, OperationDispatcher.SET_ADAPTER_ID, new Object[]{transListAdapter});
			transListAdapter.notifyDataSetChanged();
		}else{
			// 거래내역이 없는 경우
			OperationDispatcher.invokeOperation(listView, OperationDispatcher.SET_VISIBILITY_ID, new Object[]{View.GONE});
			// With zero rows the list is hidden and the empty-message layout is shown instead, so
			// the header row is hidden along with the list.
			OperationDispatcher.invokeOperation(emptyLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});
		}
        return true;
    }

    /**
     * Creates the adapter only once; returns false both when no host activity is available and
     * when an adapter already exists.
     */
    private boolean buildTransList() {

        PlatePassCardMainActivity platePassCardMainActivity = getPlatePassCardMainActivity();

        if (platePassCardMainActivity == null) {
            // Trans List 가 아직 만들어지지 않은 경우
            return false;
        }

        if (transListAdapter == null) {
            // set Adapter
            transListAdapter = new TransListAdapter(getActivity(), platePassCardMainActivity.getTransList());
            // infoMap is taken together with the adapter, so setPassCardInfo sees a non-null map
            // only after a successful build.
            infoMap = platePassCardMainActivity.getHashMap();
            return true;
        }

        return false;
    }

	// 카드정보 표시
	private void setPassCardInfo(View view) {
		// Without the host there is nothing to show, so the text views and the untag image are
		// left as inflated.
		PlatePassCardMainActivity platePassCardMainActivity = getPlatePassCardMainActivity();

		if (platePassCardMainActivity == null) {
			// 패스권정보이 아직 만들어지지 않은 경우
			return;
		}
		TextView tvPrdName = (TextView) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_BY_ID_ID, new Object[]{R.id.tv_card_name});
		TextView tvSvcName = (TextView) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_BY_ID_ID, new Object[]{R.id.tv_service});
		TextView tvUseDt = (TextView) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_BY_ID_ID, new Object[]{R.id.tv_service_dt});

		String prdName = platePassCardMainActivity.getPassCardPrdName();
		String svcName = platePassCardMainActivity.getPassCardSvcName();
		String useDt = platePassCardMainActivity.getPassCardUseDt();
		String cardState = platePassCardMainActivity.getCardStatus();
		LogUtil.log(logTag, (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.FORMAT_ID, new Object[]{StringDecoder.decodeLeadingBytes(new byte[]{}, 433057612, 2146590794, false), new Object[]{prdName, svcName, useDt}}));
		OperationDispatcher.invokeOperation(tvPrdName, OperationDispatcher.SET_TEXT_ID, new Object[]{prdName});
		OperationDispatcher.invokeOperation(tvSvcName, OperationDispatcher.SET_TEXT_ID, new Object[]{svcName});
		OperationDispatcher.invokeOperation(tvUseDt, OperationDispatcher.SET_TEXT_ID, new Object[]{useDt});

		String msgValue = (String) OperationDispatcher.invokeOperation(infoMap, OperationDispatcher.MAP_GET_ID, new Object[]{});
		LogUtil.log(logTag, (String) OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{}), OperationDispatcher.APPEND_METHOD_ID, new Object[]{msgValue}), OperationDispatcher.TO_STRING_ID, new Object[0]));
		// nCardSta stays 0 unless the CHECK_METHOD_ID test on msgValue returns false, in which
		// case msgValue is parsed as an int.
		int nCardSta = 0;
		if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{msgValue})) {
			nCardSta = ((Integer) StaticMethodDispatcher.invokeByCode(null, StaticMethodDispatcher.PARSE_INT_ID, new Object[]{msgValue})).intValue();
		}
		// The untag image shows only when cardState matches the decoded constant and the parsed
		// number is odd: 3 gives 3 % 2 == 1 and shows it, 4 gives 0, and in Java -3 gives -1, so
		// negative odd values hide it too.
		if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_ID, new Object[]{cardState, StringDecoder.decodeMidBytes(-1439040858, 1170971062, new byte[]{}, 676336442, false)}) && nCardSta % 2 == 1) {
			// 카드 상태가 미수령인 경우
			setUnTagUI(true);
		} else {
			setUnTagUI(false);
		}
	}

    // 미수령카드는 거래내역을 조회 할 수 없고 탭을 할수 없습니다 UI 처리
	private void setUnTagUI(boolean bEnable){
		// Switches between VISIBLE and GONE, so a hidden image takes up no layout space.
		if(bEnable) {
			// 미수령카드 인 경우 UI 처리 함
			OperationDispatcher.invokeOperation(unTagImage, OperationDispatcher.SET_VISIBILITY_IMAGE_ID, new Object[]{View.VISIBLE});
		}else{
			// 미수령 아닌 경우
			OperationDispatcher.invokeOperation(unTagImage, OperationDispatcher.SET_VISIBILITY_IMAGE_ID, new Object[]{View.GONE});
		}
	}

	// popup 화면
    private void showPopup(String Msg) {
		// Looked up before the dialog opens; confirming the dialog calls onBackPressed on this
		// host to leave the screen.
		final PlatePassCardMainActivity platePassCardMainActivity = getPlatePassCardMainActivity();

		AppHelper.getInstance().showConfirmDialogAsync(getContext(), Msg, getString(R.string.btn_check) ).subscribe(() -> {
			platePassCardMainActivity.onBackPressed();
		});
	}
}
