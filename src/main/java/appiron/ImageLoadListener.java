package appiron;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlera.R;
import com.fenlera.fragment.IntroLogoBannerFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Loading of the intro's partner logo: the server's logo when it loads, the default logo when it does not.
 */
public class ImageLoadListener implements ImageLoadingListener {

    private final IntroLogoBannerFragment fragment;

    public ImageLoadListener(IntroLogoBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        IntroLogoBannerFragment.getLogoImage(fragment).setImageResource(R.drawable.default_frc);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        IntroLogoBannerFragment.getLogoImage(fragment).setImageBitmap(loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        IntroLogoBannerFragment.getLogoImage(fragment).setImageResource(R.drawable.default_frc);
    }
}
