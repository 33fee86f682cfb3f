/*
 * Reports the outcome of a load started by loadWithListener to the owner's listener field. The
 * field is read when the callback fires, not when the request began. Both callbacks pass a decoded
 * string, a null view and, on success, a null bitmap. Both return whether Glide should treat the
 * event as handled.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

 @SuppressWarnings("ALL")
class DrawableListener implements RequestListener<Drawable> {
    
    final clearImage loader;
    
    DrawableListener(clearImage loader) {
        this.loader = loader;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object input, Target<Drawable> target, boolean isFirst) {
        // If the field was cleared while the load was running, the report is skipped silently
        // rather than throwing.
        if (loader.listener != null) {
            loader.listener.onImageFailed(StringDecoder.decode(200538024, -1031707572, -802737998, 1692660733, new byte[0], false), null);
        }
        return Integer.parseInt(StringDecoder.decode(-1819765901, new byte[]{4}, -1308882771, 10251567, false)) > 1;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object input, Target<Drawable> target, DataSource dataSource, boolean isFirst) {
        if (loader.listener != null) {
            loader.listener.onImageLoaded(StringDecoder.decode(200538024, -1031707572, -802737998, 1692660733, new byte[0], false), null,
                    null);
        }
        return Integer.parseInt(StringDecoder.decode(-1819765901, new byte[]{4}, -1308882771, 10251567, false)) > 1;
    }
}
