package appiron;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.fenlera.dto.AdminResultData;
import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * An app of the more menu's app channel row: starts the app when it is installed, else opens its link.
 */
public class AppChannelClickListener implements View.OnClickListener {

	private final MoreMenuActivity activity;
	private final int index;

	public AppChannelClickListener(MoreMenuActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		Context context = MoreMenuActivity.getActivityContext(activity);
		AdminResultData app = (AdminResultData) MoreMenuActivity.getAdminData(activity).getAppChannel().getResultList().get(index);

		Intent intent = TextUtils.isEmpty(app.getAdvrAppPkg()) ? null
				: context.getPackageManager().getLaunchIntentForPackage(app.getAdvrAppPkg());
		if (intent == null) {
			if (TextUtils.isEmpty(app.getUrlAddr())) {
				return;
			}
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrlAddr()));
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		activity.finish();
	}
}
