package appiron;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlera.svc.mypage.activity.MyPageActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Loading of the card company's logo on my page: the logo shows when loaded; when it can't be loaded my page keeps
 * its card picture.
 */
public class CardLogoLoadListener implements ImageLoadingListener {

	private final MyPageActivity activity;
	private final String cardCode;

	public CardLogoLoadListener(MyPageActivity activity, String cardCode) {
		this.activity = activity;
		this.cardCode = cardCode;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		activity.logoImage.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.logoImage.setVisibility(loadedImage != null ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
