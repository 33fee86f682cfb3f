package appiron;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlera.dialog.BannerTmoneyDialogPop;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Loading of the banner popup's image: the image shows once loaded; when it cannot be loaded, the popup closes.
 */
public class BannerImageLoadingListener implements ImageLoadingListener {

    private final BannerTmoneyDialogPop dialog;

    public BannerImageLoadingListener(BannerTmoneyDialogPop dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        dialog.dismiss();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
