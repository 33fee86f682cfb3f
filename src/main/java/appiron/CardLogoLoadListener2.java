package appiron;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.svc.load.prepaid.activity.LoadCardChoiceActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Loading of a card company's logo in the load card choice: the logo loaded is scaled to the row's logo height and
 * shown; none is shown when it can't be loaded.
 */
public class CardLogoLoadListener2 implements ImageLoadingListener {

	private final LoadCardChoiceActivity activity;
	private final String logoPath;
	private final ImageView logoIcon;

	public CardLogoLoadListener2(LoadCardChoiceActivity activity, String logoPath, ImageView logoIcon) {
		this.activity = activity;
		this.logoPath = logoPath;
		this.logoIcon = logoIcon;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		logoIcon.setImageBitmap(null);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage == null) {
			logoIcon.setImageBitmap(null);
			return;
		}
		logoIcon.setImageBitmap(LoadCardChoiceActivity.scaleBitmap(activity, loadedImage, LoadCardChoiceActivity.getLogoHeight(activity)));
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
