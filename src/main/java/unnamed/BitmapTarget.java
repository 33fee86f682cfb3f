package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

 /**
  * Receives the drawable outside any view and hands its bitmap to the owner's listener field, if
  * one is set when the load ends.
  */
 @SuppressWarnings("ALL")
class BitmapTarget extends CustomTarget<Drawable> {
    
    private final clearImage loader;
    
    BitmapTarget(clearImage loader) {
        this.loader = loader;
    }

    /**
     * Nothing here keeps the drawable, so there is nothing to drop when Glide clears it.
     */
    @Override
    public void onLoadCleared(Drawable input) {}

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> incoming) {
        try {
            // Only a BitmapDrawable passes this cast. Any other drawable type throws
            // ClassCastException, which is rethrown unchanged.
            Bitmap finBitmap = (Bitmap) ApiCallDispatcher.invokeById((BitmapDrawable) resource, ApiCallDispatcher.bitmapFromDrawableCode,
                new Object[Integer.parseInt(StringDecoder.decode(-2029456525, 177357576, new byte[]{58}, 2029837364, false))
                <= 1 ? 0 : 1]);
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
