package appiron;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.view.CoverFlowAdapter;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.soldarix.log.LogHelper;

/**
 * Loading of the card company's logo on the my-page card: the logo shows once loaded, and stays hidden if it fails.
 */
public class LogoImageLoadingListener implements ImageLoadingListener {

    private final CoverFlowAdapter adapter;
    private final ImageView logo;

    public LogoImageLoadingListener(CoverFlowAdapter adapter, ImageView logo) {
        this.adapter = adapter;
        this.logo = logo;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        LogHelper.d(CoverFlowAdapter.getTag(adapter), imageUri + " " + failReason.getType());
        logo.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        logo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
