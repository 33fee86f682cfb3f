/*
 * Shows the result of an attendance check: a non-empty point string gives success text with the
 * point formatted into it, and a null or empty one gives failure text, each followed by one common
 * message. onCreate builds the window and views, wires both buttons to onClick, finds a
 * RollingBannerFragment in the supplied FragmentManager and asks AdminInterface for a total
 * banner, whose answer returns through onReceivedTotalResult or onReceivedTotalError. A non-empty
 * item list is sorted by module sequence and each item's result list is fed to the rolling
 * fragment; a null result, an empty list or an error hides a banner layout and the more button.
 * Most framework calls go through dispatcher classes keyed by integer constants, and caught
 * throwables are rethrown unchanged through sneakyThrow.
 */
package com.fenlera.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.fragment.RollingBannerFragment;

import java.util.ArrayList;
import java.util.Comparator;

import unnamed.BannerManager;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MethodDispatcher2;
import unnamed.ListDispatcher;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.WebViewHelper;

/**
 * <h2>출석 결과 다이얼로그</h2>
 */
public class AttendResultDialog extends Dialog implements View.OnClickListener, AdminInterface.OnAdminTotalInterfaceListener {
	/** Log tag */
	public static final String TAG = AttendResultDialog.class.getSimpleName();

	/** 닫기 버튼 */
	public ImageView buttonClose;
	/** 자세히 보기 버튼 */
	public Button buttonMore;

	/** 메세지 제목 텍스트뷰 */
	public TextView textTitle;
	/** 메세지 텍스트뷰 */
	public TextView textContents1;
	/** 메세지 텍스트뷰 */
	public TextView textContents2;

	/** Context */
	public Context mContext = null;
	/** 액티비티 */
	public Activity mActivity =  null;
	/** 적립포인트 */
	public String mPoint = null;

	/** 어드민 토탈 롤링 */
	public RollingBannerFragment rollingBannerFragment;

	/** 어드민 */
	public AdminInterface adminInterface;
	/** 애드민 배너 액션 처리 */
	public BannerManager mDisplayManager;

	/**
	 * Must be non-null before onCreate runs, because the rolling banner fragment is looked up in
	 * it there; only the four-argument constructor sets it.
	 */
	public FragmentManager mFragmentMannager = null;

	/**
	 * 생성자
	 *
	 * @param context Context
	 */
	public AttendResultDialog(final Activity activity, final Context context, final String point, FragmentManager fragmentMannager) {
		// The activity is kept apart from the context because show() asks it whether it is
		// finishing and onClick hands it to showBannerDetail.
		super(context);
		this.mActivity = activity;
		this.mContext = context;
		this.mPoint = point;
		this.mFragmentMannager = fragmentMannager;
	}

	/**
	 * Leaves mActivity, mContext, mPoint and mFragmentMannager null, so show() never displays a
	 * dialog built this way.
	 */
	public AttendResultDialog(Context context) {
		super(context);
	}

	/**
	 * Same as the single-argument constructor, with a theme passed to Dialog; the four fields stay
	 * null.
	 */
	public AttendResultDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	/**
	 * Same as the single-argument constructor, with cancel settings passed to Dialog; the four
	 * fields stay null.
	 */
	public AttendResultDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * Displays only when mContext is set and the activity reports it is not finishing, so a dialog
	 * is never attached to a window that is going away; otherwise the call does nothing.
	 */
	@Override
	public void show() {
		try {
			// The finishing check is sent through OperationDispatcher with an argument array whose
			// length comes from a decoded value compared with 1; the Boolean result is unboxed and
			// negated.
			if(mContext != null && !(Boolean) OperationDispatcher.invoke(mActivity, OperationDispatcher.ACTIVITY_IS_FINISHING,
					new Object[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
					1998400173, false)) > 1 ? 1 : 0])){
				super.show();
			}
		} catch (Throwable throwable) {
			// Any throwable from the dispatcher or decoder leaves show() unchanged and unwrapped,
			// even checked ones.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Guards super.dismiss() so a repeated close click or a call before show() does nothing.
	 */
	@Override
	public void dismiss() {

		if(isShowing()){
			super.dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// Window features have to be requested before setContentView below; the feature number
			// is 0 or 1, picked by comparing a decoded value with 0.
			requestWindowFeature(Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789, 2134070507, 31286847,
					false)) > 0 ? 1 : 0);
			Window window = getWindow();
			// The window background is a ColorDrawable whose colour is 0 or 1, picked by comparing
			// a decoded value with 1.
			ColorDrawable drawable = new ColorDrawable(Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637,
					new byte[]{}, 1663006916, 1998400173, false)) > 1 ? 1 : 0);
			int backgroundIndex = MethodDispatcher2.WINDOW_SET_BACKGROUND_DRAWABLE;
			// The argument array for the background call holds one or zero slots, and the slot
			// written next is also chosen from decoded values, so both lookups must agree for the
			// drawable to reach the window.
			Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789,
					2134070507, 31286847, false)) > 0 ? 1 : 0];
			backgroundArgs[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
					1998400173, false)) > 1 ? 1 : 0] = drawable;
			MethodDispatcher2.invoke(window, backgroundIndex, backgroundArgs);

			// The layout resource is one of two, picked by comparing a decoded integer with a
			// fixed threshold; the findViewById calls below depend on that layout containing the
			// ids they choose.
			setContentView(Integer.parseInt(StringDecoder.decodeEntry(-1289658378, 2097710357, 2026318221,
					new byte[]{}, false)) > 2131493071
					? R.layout.dialog_attend_result : R.layout.device_credential_handler_activity);

			// The listener is registered here, before requestTotalBanner at the end of onCreate,
			// so the banner callbacks always reach this dialog.
			adminInterface = new AdminInterface(getContext());
			adminInterface.setOnAdminTotalInterfaceListener(this);

			// Kept for onClick, which uses it to open the detail of the banner currently shown.
			mDisplayManager = new BannerManager(getContext(), BannerManager.EDISPLAY_FROM.EDISPLAY_FROM_25_ATTEND_LINE_BANNER, adminInterface);

			// Each view id below is chosen the same way: a decoded integer is compared with a
			// fixed threshold and one of two resource ids is used.
			buttonClose = (ImageView)findViewById(Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 258952542,
					80489398, -561161296, 2082539353, false)) > 2131296647
					? R.id.btn_close : R.id.btn_choice_bank);
			textTitle = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeText(-576912189,
					new byte[]{}, -1467717871, 439951189, false))
					> 2131299354 ? R.id.txt_title : R.id.txt_service_name);
			textContents1 = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeConstant(-2028333699, -1406049819,
					1768937886, new byte[]{}, 1192098013, false))
					> 2131299349 ? R.id.txt_contents1 : R.id.txtSelectedMonth);
			textContents2 = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeEntry(975557394, 286047264, 863609407,
					new byte[]{}, false)) > 2131299352 ? R.id.txt_date_name
					: R.id.txt_contents2);
			buttonMore = (Button)findViewById(Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 24561121, 2085017222,
					-1164771340, false)) > 2131296687
					? R.id.btn_more : R.id.btn_monthly);

			Resources res = (Resources) OperationDispatcher.invoke(getContext(), OperationDispatcher.CONTEXT_GET_RESOURCES, new Object[0]);
			// The success branch needs mPoint non-null and of non-zero length; an empty string
			// falls through to the failure texts just like null.
			if(mPoint != null && ((Integer) OperationDispatcher.invoke(mPoint, OperationDispatcher.STRING_LENGTH, new Object[0])).intValue() != 0){
				OperationDispatcher.invoke(textTitle, OperationDispatcher.TEXT_VIEW_SET_TEXT,
						new Object[]{(String) OperationDispatcher.invoke(res, OperationDispatcher.RESOURCES_GET_STRING,
						new Object[]{R.string.str_attend_result_success_title})});
				// Both formatted strings take mPoint as their only format argument, e.g. a point
				// of 10 is placed into the success contents and its description.
				OperationDispatcher.invoke(textContents1, OperationDispatcher.TEXT_VIEW_SET_TEXT,
						new Object[]{(String) OperationDispatcher.invoke(res, OperationDispatcher.RESOURCES_GET_FORMATTED_STRING,
						new Object[]{R.string.str_attend_result_success_contents, new Object[]{mPoint}})});
				ApiCallDispatcher2.invoke(textContents1, ApiCallDispatcher2.TEXT_VIEW_SET_TEXT,
						new Object[]{(String) OperationDispatcher.invoke(res, OperationDispatcher.RESOURCES_GET_FORMATTED_STRING,
						new Object[]{R.string.str_attend_result_success_contents_desc, new Object[]{mPoint}})});
			} else{
				OperationDispatcher.invoke(textTitle, OperationDispatcher.TEXT_VIEW_SET_TEXT,
						new Object[]{(String) OperationDispatcher.invoke(res, OperationDispatcher.RESOURCES_GET_STRING,
						new Object[]{R.string.str_attend_result_failed_title})});
				OperationDispatcher.invoke(textContents1, OperationDispatcher.TEXT_VIEW_SET_TEXT,
						new Object[]{(String) OperationDispatcher.invoke(res, OperationDispatcher.RESOURCES_GET_STRING,
						new Object[]{R.string.str_attend_result_failed_contents})});
			}

			// Set in both branches, so the second content line never depends on the point.
			OperationDispatcher.invoke(textContents2, OperationDispatcher.TEXT_VIEW_SET_TEXT,
					new Object[]{(String) OperationDispatcher.invoke(res, OperationDispatcher.RESOURCES_GET_STRING,
					new Object[]{R.string.str_attend_result_common_contents})});

			// Both clicks are routed to this class's onClick, which tells them apart by view
			// identity.
			OperationDispatcher.invoke(buttonClose, OperationDispatcher.IMAGE_VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
			OperationDispatcher.invoke(buttonMore, OperationDispatcher.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this});

			// The fragment must already exist under R.id.rolling_banner in the supplied manager,
			// since its listener is set on the next line without a null check.
			rollingBannerFragment = (RollingBannerFragment) MethodDispatcher2.invoke(mFragmentMannager,
					MethodDispatcher2.FIND_FRAGMENT_BY_ID, new Object[]{R.id.rolling_banner});
			rollingBannerFragment.setOnRollingBannerListener(new RollingBannerFragment.OnRollingBannerListener() {
				@Override

				public void onBannerResult(boolean result, String message) {
					try {
						// A successful banner load is logged and starts the fragment's rotation
						// timer.
						if(result) {
							LogUtil.log(TAG, StringDecoder.decodeChars(-1499453712, 1167442677, 616464749, 98052925,
									new byte[]{}, false));
							rollingBannerFragment.startTimer();

						} else {
							// On a failed banner load the layout and the more button are hidden,
							// so the more button cannot be pressed with no banner to show.
							RelativeLayout layout = (RelativeLayout) findViewById(Integer.parseInt(StringDecoder.decodeString(
									new byte[]{}, -1653407665, 2035131081, false))
									> 2131298591 ? R.id.rl_banner : R.id.rlUsePercent4);
							int layoutIndex = ApiCallDispatcher2.LAYOUT_SET_VISIBILITY;
							Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(-1543868466, 1137979578,
									-165994370, new byte[]{}, false)) > 0 ? 1 : 0];
							layoutArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, -1756429571, 1106317394,
									693070155, -556704678, false)) > 1 ? 1 : 0] = View.GONE;
							ApiCallDispatcher2.invoke(layout, layoutIndex, layoutArgs);
							int buttonIndex = OperationDispatcher.BUTTON_SET_VISIBILITY;
							Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(-1543868466, 1137979578,
									-165994370, new byte[]{}, false)) > 0 ? 1 : 0];
							buttonArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, -1756429571, 1106317394,
									693070155, -556704678, false)) > 1 ? 1 : 0] = View.GONE;
							OperationDispatcher.invoke(buttonMore, buttonIndex, buttonArgs);
						}
					} catch (Throwable throwable) {
						throw sneakyThrow(throwable);
					}

				}

			});

			// Asynchronous request; the outcome arrives later in onReceivedTotalResult or
			// onReceivedTotalError.
			adminInterface.requestTotalBanner(StringDecoder.decodeText(1776608497, new byte[]{}, -1233161180, -459944673, false));

			// 레이아웃 보정
			LayoutHelper layoutHelper = LayoutHelper.getInstance(getContext());
			// Applied to the content root after all views are found and filled, so the adjustment
			// covers the finished layout.
			layoutHelper.apply((ViewGroup)findViewById(android.R.id.content));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/** onClick @see{android.view.View.OnClickListener#onClick(android.view.View)} */
	@Override
	public void onClick(final View v) {
		// Identity comparison against the stored fields, so only the two views wired in onCreate
		// trigger actions.
		if (v == buttonClose) {
			dismiss();

		} else if (v == buttonMore) {
			// Reads whichever banner the rolling fragment currently displays and opens its detail
			// with the activity and a null third argument.
			AdminResultData data = rollingBannerFragment.getCurrentBanner();
			mDisplayManager.showBannerDetail(mActivity, data, null);
		}
	}
	/*****
	 * 배너 순서 정렬 비교 클래스
	 */
	public static final Comparator<AdminResultData> myComparator = new Comparator<AdminResultData>() {
		// Orders banners by the integer parsed from their module sequence; e.g. "3" against "10"
		// gives 3 < 10 and a negative result, so "3" sorts first. Equal and larger values both
		// take the second return, which is 1 or 0 depending on a decoded value.
		@Override
		public int compare(AdminResultData arg0, AdminResultData arg1) {
			int value1 = WebViewHelper.parseDigitsToInt(arg0.getModulSrsq());
			int value2 = WebViewHelper.parseDigitsToInt(arg1.getModulSrsq());
			if (value1 < value2) {
				return Integer.parseInt(StringDecoder.decodeText(986464173, new byte[]{}, 1795302157, 1441304474,
						false)) > -2 ? -1 : -2;
			}
			return Integer.parseInt(StringDecoder.decodeEntry(-1270773201, 2028835975, 1313890261, new byte[]{}, false)) > 0
					? 1 : 0;
		}
	};

	/**
	 * Total 롤링 배너 생성
	 * @param banner 배너 데이터
	 */
	private void createTotalRollingBanner(ArrayList<AdminResultData> banner) {
		// A null list or a size of zero takes the hide branch; only a non-empty list is sorted and
		// forwarded.
		try {
			if(banner != null && ((Integer) OperationDispatcher.invoke(banner, OperationDispatcher.LIST_SIZE,
					new Object[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
					1998400173, false)) > 1 ? 1 : 0])).intValue() > 0) {
				// 정렬
				int sortIndex = ListDispatcher.SORT_LIST;
				// The sort arguments hold the list and myComparator, and the static sort is
				// invoked with a null receiver, so the items are read in module-sequence order
				// afterwards.
				Object[] sortArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1629055967,
						1816390537, false)) > 1 ? 2 : 1];
				sortArgs[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
						1998400173, false)) > 1 ? 1 : 0] = banner;
				sortArgs[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789, 2134070507, 31286847,
						false)) > 0 ? 1 : 0] = myComparator;
				ListDispatcher.invoke(null, sortIndex, sortArgs);

				// The size is read again after sorting and bounds the loop below.
				int max = (Integer) OperationDispatcher.invoke(banner, OperationDispatcher.LIST_SIZE,
						new Object[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{},
						1663006916, 1998400173, false)) > 1 ? 1 : 0]);
				int index;
				// The starting index is 0 or 1, picked by comparing a decoded value with 1.
				if (Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
						1998400173, false)) > 1) {
					index = 1;
				} else {
					index = 0;
				}
				// Each item from the starting index up to max minus one is fetched and its result
				// list is handed to the fragment; e.g. sequences "2", "1", "3" are sorted to 1, 2,
				// 3 and forwarded in that order when starting at 0.
				for(; index < max; index++) {
					int getIndex = OperationDispatcher.LIST_GET;
					Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789,
							2134070507, 31286847, false)) > 0 ? 1 : 0];
					getArgs[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
							1998400173, false)) > 1 ? 1 : 0] = index;
					AdminResultData data = (AdminResultData) OperationDispatcher.invoke(banner, getIndex, getArgs);
					rollingBannerFragment.requestAttendRollingBanner(data.getResultList());
				}

			} else {
				// Empty or null list: the layout chosen by a decoded comparison and the more
				// button are hidden.
				RelativeLayout layout = (RelativeLayout) findViewById(Integer.parseInt(StringDecoder.decodeToken(-2139697042,
						1650165783, new byte[]{}, 1010756480, -869642752,
						false)) <= 2131298593 ? R.id.rl_banner : R.id.rl_btn_arrow);
				int layoutIndex = ApiCallDispatcher2.LAYOUT_SET_VISIBILITY;
				Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789,
						2134070507, 31286847, false)) <= 0 ? 0 : 1];
				layoutArgs[0] = View.GONE;
				ApiCallDispatcher2.invoke(layout, layoutIndex, layoutArgs);
				OperationDispatcher.invoke(buttonMore, OperationDispatcher.BUTTON_SET_VISIBILITY, new Object[]{View.GONE});
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Callback from AdminInterface for the request made in onCreate; a non-null result goes to
	 * createTotalRollingBanner, which handles an empty item list itself.
	 */
	@Override
	public void onReceivedTotalResult(TotalBannerResult result) {
		try {
			if(result != null) {
				createTotalRollingBanner(result.getItemList());
			} else {
				// A null result hides the same kind of layout and the more button, as the
				// empty-list case does.
				RelativeLayout layout = (RelativeLayout) findViewById(Integer.parseInt(StringDecoder.decodeToken(-2139697042,
						1650165783, new byte[]{}, 1010756480, -869642752,
						false)) > 2131298591 ? R.id.rl_banner : R.id.rlUsePercent4);
				int layoutIndex = ApiCallDispatcher2.LAYOUT_SET_VISIBILITY;
				Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789,
						2134070507, 31286847, false)) > 0 ? 1 : 0];
				layoutArgs[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
						1998400173, false)) > 1 ? 1 : 0] = View.GONE;
				ApiCallDispatcher2.invoke(layout, layoutIndex, layoutArgs);
				int buttonIndex = OperationDispatcher.BUTTON_SET_VISIBILITY;
				Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789,
						2134070507, 31286847, false)) > 0 ? 1 : 0];
				buttonArgs[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
						1998400173, false)) > 1 ? 1 : 0] = View.GONE;
				OperationDispatcher.invoke(buttonMore, buttonIndex, buttonArgs);
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Builds a log line from a decoded leading text, the protocol status, a decoded middle text
	 * and the server message, appended in that order through the dispatcher.
	 */
	@Override
	public void onReceivedTotalError(int protocolStatus, String message) {
		try {
			StringBuilder builder = new StringBuilder();
			String leadingText = StringDecoder.decodeLabel(-473614421, 1610229769, new byte[]{}, 47319014, false);
			int leadingIndex = OperationDispatcher.BUILDER_APPEND_STRING;
			Object[] leadingArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789,
					2134070507, 31286847, false)) > 0 ? 1 : 0];
			leadingArgs[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
					1998400173, false)) > 1 ? 1 : 0] = leadingText;
			// Each append returns the builder it was called on, and the next append is chained
			// onto that returned value.
			StringBuilder withLeading = (StringBuilder) OperationDispatcher.invoke(builder, leadingIndex, leadingArgs);
			int statusIndex = OperationDispatcher.BUILDER_APPEND_INT;
			Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789,
					2134070507, 31286847, false)) > 0 ? 1 : 0];
			statusArgs[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
					1998400173, false)) > 1 ? 1 : 0] = protocolStatus;
			StringBuilder withStatus = (StringBuilder) OperationDispatcher.invoke(withLeading, statusIndex, statusArgs);
			String middleText = StringDecoder.decodeEntry(26289916, 927937714, -1500698235,
					new byte[]{}, false);
			int middleIndex = OperationDispatcher.BUILDER_APPEND_STRING;
			Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789,
					2134070507, 31286847, false)) > 0 ? 1 : 0];
			middleArgs[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
					1998400173, false)) > 1 ? 1 : 0] = middleText;
			StringBuilder withMiddle = (StringBuilder) OperationDispatcher.invoke(withStatus, middleIndex, middleArgs);
			int messageIndex = OperationDispatcher.BUILDER_APPEND_STRING;
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1788415789,
					2134070507, 31286847, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
					1998400173, false)) > 1 ? 1 : 0] = message;
			LogUtil.log(TAG,
					(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(withMiddle, messageIndex,
					messageArgs), OperationDispatcher.BUILDER_TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decodeToken(2145475518, 1218910637, new byte[]{}, 1663006916,
					1998400173, false)) > 1 ? 1 : 0]));

			// After logging, the banner layout and the more button are hidden so no empty banner
			// area stays on screen.
			ApiCallDispatcher2.invoke((RelativeLayout) findViewById(Integer.parseInt(StringDecoder.decodeToken(-2139697042,
					1650165783, new byte[]{}, 1010756480, -869642752, false))
					<= 2131298593 ? R.id.rl_banner : R.id.rl_btn_arrow), ApiCallDispatcher2.LAYOUT_SET_VISIBILITY,
					new Object[]{View.GONE});
			OperationDispatcher.invoke(buttonMore, OperationDispatcher.BUTTON_SET_VISIBILITY, new Object[]{View.GONE});
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/** 검사 예외를 선언 없이 그대로 다시 던진다 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is rethrown as is
		// without being wrapped; the RuntimeException return type lets callers write throw
		// sneakyThrow(t) even though the method never returns.
		throw (T) thrown;
	}

}
