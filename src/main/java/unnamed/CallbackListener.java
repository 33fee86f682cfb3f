/*
 * Forwards the outcome of one request to the listener handed in at construction, never to the
 * owner's listener field, so a later setListener or clearListener does not redirect it. Failure
 * calls onImageFailed and success calls onImageLoaded with a null bitmap. Both return a value that
 * Glide reads as whether the event is already handled.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

 @SuppressWarnings("ALL")
class CallbackListener implements RequestListener<Drawable> {
    
    private final clearImage loader;

    /**
     * Unlike DrawableListener, nothing here checks for null, so a null listener throws on the
     * first callback.
     */
    private final clearImage.ImageLoadListener listener;
    
    CallbackListener(clearImage loader, clearImage.ImageLoadListener caller) {
        this.loader = loader;
        this.listener = caller;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object input, Target<Drawable> target, boolean isFirst) {
        listener.onImageFailed(StringDecoder.decode(701618913, new byte[0], 1168098911, 677208643, false), null);
        return Integer.parseInt(StringDecoder.decode(2128455714, new byte[]{73}, 110085279, 359329177, false)) > 1;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object input, Target<Drawable> target, DataSource dataSource, boolean isFirst) {
        listener.onImageLoaded(StringDecoder.decode(701618913, new byte[0], 1168098911, 677208643, false), null, null);
        return Integer.parseInt(StringDecoder.decode(2128455714, new byte[]{73}, 110085279, 359329177, false)) > 1;
    }
}
