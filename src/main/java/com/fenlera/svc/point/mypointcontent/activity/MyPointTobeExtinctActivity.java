/*
 * Lists the user's points due to expire in a one-year window ending today, loading them a page at
 * a time through PointInterface and appending each page to a list with a fixed header and footer.
 * onCreate builds the dialogs, list and request objects, computes the date range and asks for page
 * 1. Each non-empty result appends its rows and advances the page counter. Scrolling to the bottom
 * asks for the next page while fewer rows are loaded than the reported total. Errors show a
 * warning in the header and, depending on network state and error code, a modal dialog. The page
 * counter, total and dates are static, so every instance of this activity shares them.
 */
package com.fenlera.svc.point.mypointcontent.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appiron.ExtinctBackClickListener;
import appiron.ExtinctDialogClickListener;
import appiron.ExtinctDialogDismissListener;

import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MypageAlertResult;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.svc.point.mypointcontent.adapter.MyPointTobeExtinct;
import com.fenlera.svc.point.mypointcontent.adapter.MyPointTobeExtinctAdapter;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 소멸예정 포인트 조회 Activity
 */
@SuppressLint("DefaultLocale")
public class MyPointTobeExtinctActivity extends Activity implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
		PointInterface.OnPointInterfaceListener
{
	private final String logTag = getClass().getSimpleName();

	private final String placeholder = "";

	/**
	 * Holds the count from the latest result. Unlike the page number and dates, onCreate does not
	 * reset it.
	 */
	private static int totalCount;

	private static int pageNumber;

	private static String startDate;

	private static String endDate;

	private TextView titleText;

	private TextView tobeExtinctText;

	private ImageButton leftButton;

	private RelativeLayout warningLayout;

	private ListView listView;

	private List<MyPointTobeExtinct> extinctList;

	private MyPointTobeExtinctAdapter adapter;

	private TmoneyProgressDialog progressDialog;

	private PointInterface pointInterface;

	private PointRequestData requestData;

	private Context context;

	private MemberData memberData;

	private Resources resources;

	private SharedPreferences preferences;

	private TmoneyDialog serverErrorDialog;

	private TmoneyDialog notFoundDialog;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_point_tobe_extinct_activity);

		context = this;
		resources = getResources();
		progressDialog = new TmoneyProgressDialog(context, getString(R.string.indicator_loading));
		progressDialog.setCancelable(true);
		// Both error dialogs share dialogClickListener and ignore outside touches.
		// dialogClickListener is already set at this point, because field initializers run when
		// the activity is constructed, before onCreate.
		serverErrorDialog = new TmoneyDialog(context, resources.getString(R.string.msg_err_network_server_failure_callcenter), dialogClickListener, resources.getString(R.string.btn_check));
		serverErrorDialog.setCanceledOnTouchOutside(false);
		notFoundDialog = new TmoneyDialog(context, resources.getString(R.string.msg_err_network_not_found), dialogClickListener, resources.getString(R.string.btn_check));
		notFoundDialog.setCanceledOnTouchOutside(false);

		View header = getLayoutInflater().inflate(R.layout.my_point_tobe_extinct_header, null);
		View footer = getLayoutInflater().inflate(R.layout.my_point_tobe_extinct_footer, null);

		listView = (ListView) findViewById(R.id.list);
		extinctList = new ArrayList<MyPointTobeExtinct>();
		adapter = new MyPointTobeExtinctAdapter(this, extinctList);
		// The header and footer are added before setAdapter, which older platform versions
		// require, and neither is selectable. List position 0 is therefore the header, and the
		// footer sits one past the last data row.
		listView.addHeaderView(header, null, false);
		listView.addFooterView(footer, null, false);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);

		memberData = MemberData.getInstance(getApplicationContext());
		requestData = new PointRequestData();
		pointInterface = new PointInterface(getApplicationContext(), this);

		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText(R.string.my_point_tobe_extinct_tabletitle_extinct_point);

		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(backClickListener);

		preferences = context.getSharedPreferences("", MODE_PRIVATE);

		// The warning view is looked up in the header rather than the content view, because the
		// header is inflated separately.
		warningLayout = (RelativeLayout) header.findViewById(R.id.warning_img);

		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		fontChanger.replaceFonts((ViewGroup) header);
		fontChanger.replaceFonts((ViewGroup) footer);

		tobeExtinctText = (TextView) findViewById(R.id.tobe_expi);
		tobeExtinctText.setText(MoneyHelper.getKor(preferences.getString("", "")));

		Calendar calendar = Calendar.getInstance();

		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, hence the +1.
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		// The range ends today and starts on the same month and day one year earlier. For year Y,
		// month 3, day 15 it runs from (Y-1, 3, 15) to (Y, 3, 15), each end formatted with its own
		// pattern.
		endDate = String.format(SimpleSetupInfoResult.decodeString(""), year, month, day);
		startDate = String.format(MypageAlertResult.xorDecode(""), year - 1, month, day);

		// Paging restarts at 1 on each create, because pageNumber is static and would otherwise
		// carry over from an earlier instance.
		pageNumber = 1;

		requestExtinctPage(pageNumber);
	}

	@Override
	public void onClick(View v)
	{
	}

	public View.OnClickListener backClickListener = new ExtinctBackClickListener(this);

	private View.OnClickListener dialogClickListener = new ExtinctDialogClickListener(this);

	@Override
	public void onBackPressed()
	{
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	/**
	 * Shows the loading indicator, which onReceivedPointResult or onReceivedPointError later
	 * dismisses. Members and non-members go to different request methods with the same date range
	 * and page.
	 */
	private void requestExtinctPage(int page)
	{
		progressDialog.show();

		String pageString = Integer.toString(page);

		if (memberData.isMember())
		{
			pointInterface.requestExtPointList(requestData, startDate, endDate, pageString, "");
		}
		else
		{
			pointInterface.requestExtPointListCard(requestData, startDate, endDate, pageString, "");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
		{
			// More rows are loaded only when the list has rows and its last child's bottom is no
			// more than 45 pixels past the list's height, that is, at or near the end.
			// getLastVisiblePosition counts the header, so adapter.getCount() + 1 is the footer's
			// position. With 20 of 25 reported rows loaded, the next page is requested; with 25
			// loaded, nothing more is asked for.
			if (extinctList.size() > 0 && listView.getLastVisiblePosition() <= adapter.getCount() + 1 && listView.getChildAt(listView.getChildCount() - 1).getBottom() <= listView.getHeight() + 45)
			{
				if (adapter.getCount() < totalCount)
				{
					// pageNumber already points past the last loaded page, because it is advanced
					// only after a non-empty result.
					requestExtinctPage(MyPointTobeExtinctActivity.pageNumber);
				}
			}

		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}

	@Override
	public void onReceivedPointResult(PointResult result)
	{
		// The count from the result becomes totalCount, the bound the scroll handler compares with
		// the adapter's count.
		totalCount = result.getResultListCount();

		if (result.getResultListCount() != 0)
		{
			for (int i = 0; i < result.getResultList().size(); i++)
			{
				MyPointTobeExtinct myPointTobeExtinct = new MyPointTobeExtinct();

				// Each entry is cast to PointResultData and copied into a new row: its division
				// name, extinction date and amount.
				myPointTobeExtinct.setDetailStatement(((PointResultData) result.getResultList().get(i)).getAccumDivisionName());
				myPointTobeExtinct.setTobeExtinctDate(((PointResultData) result.getResultList().get(i)).getExtinctDateTime());
				myPointTobeExtinct.setTobeExtinctPoint(((PointResultData) result.getResultList().get(i)).getPtuAmt());
				adapter.addList(myPointTobeExtinct);
			}

			// Because the counter advances only on a non-empty page, an empty reply does not skip
			// a page number.
			pageNumber++;

			adapter.notifyDataSetChanged();
			progressDialog.dismiss();
		}
		else
		{
			// An empty result shows the warning in the header, and rows from earlier pages stay in
			// the list.
			warningLayout.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
			progressDialog.dismiss();
		}

	}

	@Override
	public void onReceivedPointError(int request, String message, String url)
	{
		Log.d(logTag, SimpleSetupInfoResult.decodeString("") + message);
		Log.d(logTag, MypageAlertResult.xorDecode("") + request);

		warningLayout.setVisibility(View.VISIBLE);

		// With a network, only error code -101 shows the server-error dialog, and any other code
		// shows just the header warning. Without a network, the not-found dialog is shown whatever
		// the code.
		if (DeviceInfoHelper.isNetworkState(context))
		{
			if (request == -101)
			{
				serverErrorDialog.show();
				// The dismiss listener is attached after show, and it still runs when the dialog
				// is later closed.
				serverErrorDialog.setOnDismissListener(dismissListener);
			}
		}
		else
		{
			notFoundDialog.show();
			notFoundDialog.setOnDismissListener(dismissListener);
		}

		// The loading indicator is dismissed on every error path.
		progressDialog.dismiss();
	}
	
	private DialogInterface.OnDismissListener dismissListener = new ExtinctDialogDismissListener(this);

	/**
	 * Static accessors give code outside the class access to the instance's private dialogs.
	 */
	public static TmoneyDialog getNotFoundDialog(MyPointTobeExtinctActivity myPointTobeExtinctActivity)
	{
		return myPointTobeExtinctActivity.notFoundDialog;
	}

	public static TmoneyDialog getServerErrorDialog(MyPointTobeExtinctActivity myPointTobeExtinctActivity)
	{
		return myPointTobeExtinctActivity.serverErrorDialog;
	}
}
