package appiron;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Loading of a card's picture in the postpaid card choice: a picture that can't be loaded leaves its view hidden.
 */
public class CardImageLoadingListener implements ImageLoadingListener {

	private final LoadPostpaidCardChoiceActivity activity;
	private final String imagePath;

	public CardImageLoadingListener(LoadPostpaidCardChoiceActivity activity, String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		view.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		view.setVisibility(loadedImage != null ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
