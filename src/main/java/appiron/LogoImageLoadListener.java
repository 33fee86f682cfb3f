package appiron;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.svc.load.prepaid.adapter.LoadCardInfoAdapter;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Loading of a card company's logo in the load card list: the picture shows when loaded; the view is left empty when it can't be loaded.
 */
public class LogoImageLoadListener implements ImageLoadingListener {

	private final LoadCardInfoAdapter adapter;
	private final String imagePath;

	public LogoImageLoadListener(LoadCardInfoAdapter adapter, String imagePath) {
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
