package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * clearImage (the app's Glide loader) under the name its callers use: loads an image address into a view, telling
 * the listener that was set how the load went, and clears a view's image.
 */
public class ImageLoader extends clearImage {

    /** The loader's listener; a load's start and a cancelled load are reported only to those that want them. */
    public interface ImageLoadListener extends clearImage.ImageLoadListener {
        @Override
        default void onImageStarted(String input, View view) {
        }

        default void onLoadingCancelled(String input, View view) {
        }
    }

    public final Context context;

    public ImageLoader() {
        this(null);
    }

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void addLoadListener(ImageLoadListener listener) {
        setListener(listener);
    }

    /** Loads the image into the view, through the listener when one was set. */
    public void load(Context context, String url, ImageView view) {
        if (listener != null) {
            loadWithListener(context, url, view);
        } else {
            loadImage(context, url, view);
        }
    }

    /** Loads the image into the view, showing the placeholder until it comes; cached only when asked (1). */
    public void load(String url, ImageView view, int useCache, int placeholderResId) {
        Glide.with(view).load(url)
                .apply(new RequestOptions().placeholder(placeholderResId).skipMemoryCache(useCache == 0))
                .into(view);
    }

    public void loadInto(String url, ImageView view, int useCache, int placeholderResId) {
        load(url, view, useCache, placeholderResId);
    }

    /** Lets go of the listener when the screen goes. */
    public void release() {
        clearListener();
    }

    public void recycle() {
        clearListener();
    }
}
