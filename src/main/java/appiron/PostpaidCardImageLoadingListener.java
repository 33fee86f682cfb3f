package appiron;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.svc.load.postpaid.adapter.LoadPostpaidCardChoiceAdapter;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Loading of a card's picture in the postpaid card list: the picture shows when loaded; the view is left empty when it can't be loaded.
 */
public class PostpaidCardImageLoadingListener implements ImageLoadingListener {

	private final LoadPostpaidCardChoiceAdapter adapter;
	private final String imagePath;

	public PostpaidCardImageLoadingListener(LoadPostpaidCardChoiceAdapter adapter, String imagePath) {
		this.adapter = adapter;
		this.imagePath = imagePath;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		((ImageView) view).setImageBitmap(null);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		((ImageView) view).setImageBitmap(loadedImage);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
