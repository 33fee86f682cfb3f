/*
 * Receives a view-less load started by preloadSized and converts the drawable to a bitmap. It
 * scales the bitmap's height down to the stored size with the owner's scaleBitmap. It then passes
 * the result to the owner's listener field, if one is set at that moment.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

 @SuppressWarnings("ALL")
class SizedBitmapTarget extends CustomTarget<Drawable> {
    
    private final int size;
    private final clearImage loader;
    
    SizedBitmapTarget(clearImage loader, int size) {
        this.loader = loader;
        this.size = size;
    }

    @Override
    public void onLoadCleared(Drawable input) {}

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> incoming) {
        try {
            // A drawable that is not a BitmapDrawable fails this cast with ClassCastException,
            // which sneakyThrow rethrows unchanged.
            Bitmap finBitmap = (Bitmap) ApiCallDispatcher.invokeById((BitmapDrawable) resource, ApiCallDispatcher.bitmapFromDrawableCode,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{18}, -630471833, 1202122283, 336103360, false))
                <= 1 ? 0 : 1]);
            // Scaling runs before delivery, so the listener never receives the unscaled bitmap.
            finBitmap = loader.scaleBitmap(finBitmap, size);
            if (loader.listener != null) {
                loader.listener.onImageLoaded(null, null, finBitmap);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
