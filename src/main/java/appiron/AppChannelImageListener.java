package appiron;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.R;
import com.fenlera.svc.widget.MoreMenuActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Icon loading of an app in the more menu's app channel row: keeps the grey placeholder where the icon can't be
 * loaded, and counts the icons shown.
 */
public class AppChannelImageListener implements ImageLoadingListener {

	private final MoreMenuActivity activity;
	private final int index;

	public AppChannelImageListener(MoreMenuActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		((ImageView) view).setImageResource(R.drawable.menu_app_grey);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.appChannelIndex = Math.max(activity.appChannelIndex, index + 1);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		((ImageView) view).setImageResource(R.drawable.menu_app_grey);
	}
}
