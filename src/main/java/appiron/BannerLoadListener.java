package appiron;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.svc.gspop.activity.GspopMainActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Loading of a POP main screen banner: the picture loaded is shown in its banner view with rounded corners; the
 * banner stays hidden when it can't be loaded.
 */
public class BannerLoadListener implements ImageLoadingListener {

	private final GspopMainActivity activity;
	private final String url;
	private final ImageView imageView;

	public BannerLoadListener(GspopMainActivity activity, String url, ImageView imageView) {
		this.activity = activity;
		this.url = url;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		imageView.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage == null || !url.equals(imageUri)) {
			return;
		}
		imageView.setImageBitmap(GspopMainActivity.accessRoundBitmap(activity, loadedImage, 10));
		imageView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
