package unnamed;

import android.view.View;
import android.widget.ImageView;

/** What a screen does with its banners: counts a view, loads an image, opens the picked one, and which kinds it takes. */
public interface BannerListener {

    void countView(String bnrKndMngNo, String blthSno);

    void loadImage(String imagePath, ImageView imageView, int placeholderResId);

    void bindView(View view);

    boolean canHandle(int kndMngCd);
}
