package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/** Loads a card company's logo from its address into its view (through the app's image loader). */
public class LogoLoader {

    public void load(Activity activity, String url, ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }
}
