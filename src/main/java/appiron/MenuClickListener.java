package appiron;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * Menu buttons of the widget's more menu: each opens its screen (by the app's actions), the balance button asks
 * the widgets to refresh, the calendar icon opens the calendar app and the T smart pay button its dialog.
 */
public class MenuClickListener implements View.OnClickListener {

	private final MoreMenuActivity activity;

	public MenuClickListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Context context = MoreMenuActivity.getActivityContext(activity);
		int id = view.getId();

		if (id == R.id.menu_nowcharge_btn) {
			start(context, new Intent("com.fenlera.action.LOAD"));
		} else if (id == R.id.menu_usecontent_btn) {
			if (MoreMenuActivity.getTmoneyData(activity).isPostPaidTsmartPay()) {
				MoreMenuActivity.showTsmartPayDialog(activity, context.getString(R.string.msg_info_84_16));
				return;
			}
			start(context, new Intent("com.fenlera.action.USECONTENT"));
		} else if (id == R.id.menu_savecontent_btn) {
			start(context, new Intent("com.fenlera.action.POINTCONTENT"));
		} else if (id == R.id.menu_pointsave_btn) {
			start(context, new Intent("com.fenlera.action.POINT"));
		} else if (id == R.id.menu_trans_btn) {
			start(context, new Intent(context, HistoryMainActivity.class));
		} else if (id == R.id.menu_useguide_btn) {
			start(context, new Intent("com.fenlera.action.USEGUIDE"));
		} else if (id == R.id.menu_notice_btn) {
			start(context, new Intent("com.fenlera.action.NOTICEVIEW"));
		} else if (id == R.id.menu_change_btn) {
			start(context, new Intent("com.fenlera.action.CHANGEAPPLY"));
		} else if (id == R.id.menu_tsmartpay_btn) {
			MoreMenuActivity.showTsmartPayDialog(activity, context.getString(R.string.msg_info_84_19));
		} else if (id == R.id.balance_inquiry) {
			MoreMenuActivity.getLoadingBar(activity).setVisibility(View.VISIBLE);
			context.sendBroadcast(new Intent("com.fenlera.svc.widget.WIDGET_REFRESH").setPackage(context.getPackageName()));
		} else if (id == R.id.event_cal) {
			MoreMenuActivity.openCalendarApp(activity, view);
		}
	}

	private void start(Context context, Intent intent) {
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		activity.finish();
	}
}
