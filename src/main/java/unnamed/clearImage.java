/*
 * Wraps image loading behind a small API. Each load method gets a RequestManager from the context,
 * builds a request for the input string, and sends it either into an ImageView or into a view-less
 * target. Every library step goes through MethodDispatcher2.invokeByCode with an argument array.
 * Progress reaches an ImageLoadListener in one of two ways: through the shared listener field,
 * which setListener and clearListener change and which DrawableListener, BitmapTarget and
 * SizedBitmapTarget read when a load ends, or through a listener given to a single call. Every
 * context-taking method except loadSized does nothing for a null context, and every exception in a
 * try block is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

 @SuppressWarnings("ALL")
public class clearImage {
    
    /**
     * Read directly by loadWithListener, preloadBitmap and preloadSized, which need it non-null,
     * and later by the callbacks they register, which skip it once it is null.
     */
    public ImageLoadListener listener;
    
    /**
     * Callbacks for one load's lifecycle. Every call in the shown code passes null for the view.
     * Only the view-less targets pass a non-null bitmap; the request listeners pass a decoded
     * string and a null bitmap.
     */
    public interface ImageLoadListener {
        void onImageStarted(String input, View view);
        void onImageLoaded(String input, View view, Bitmap source);
        void onImageFailed(String input, View view);
    }
    
    public clearImage() {
        this.listener = null;
    }
    
    /**
     * Replacing the listener while a load is running also redirects that load's final callback,
     * because the callbacks read the field when the load ends, not when it started.
     */
    public void setListener(ImageLoadListener listener) {
        this.listener = listener;
    }
    
    /**
     * A load still in flight that reports through the field then reports to no one.
     */
    public void clearListener() {
        this.listener = null;
    }

    
    /**
     * A plain load into the view with no listener attached, so neither the field nor any callback
     * hears of it. Each dispatched step takes the previous step's result as its receiver, so the
     * order (manager, then load, then into) cannot be rearranged.
     */
    public void loadImage(Context context, String input, ImageView view) {
        try {
            if (context != null) {
                // The length of each argument array and the slot that gets filled come from
                // comparing a decoded number with a constant. The same decode calls recur
                // throughout this class. If a decoded string is not numeric, parseInt throws
                // NumberFormatException, which the catch below rethrows.
                Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                withArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = context;
                // The receiver is null here, as in the final call of scaleBitmap. Every other
                // dispatched call uses an object produced earlier in the method.
                RequestManager manager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.glideWithCode, withArgs);
                Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                loadArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = input;
                RequestBuilder source = (RequestBuilder) MethodDispatcher2.invokeByCode(manager, MethodDispatcher2.loadCode, loadArgs);
                Object[] intoArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                intoArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) <= 1
                        ? 0 : 1] = view;
                ViewTarget into = (ViewTarget) MethodDispatcher2.invokeByCode(source, MethodDispatcher2.intoCode, intoArgs);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the dispatcher escape without a throws clause, so callers
            // get the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * The same chain as loadImage, with one extra override step between load and into. Its only
     * argument is the computed create value.
     */
    public void loadImageOverride(Context context, String input, ImageView view) {
        try {
            if (context != null) {
                Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                withArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = context;
                RequestManager manager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.glideWithCode, withArgs);
                Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                loadArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = input;
                RequestBuilder source = (RequestBuilder) MethodDispatcher2.invokeByCode(manager, MethodDispatcher2.loadCode, loadArgs);
                // Any int that Integer.parseInt returns is at most Integer.MAX_VALUE, so this
                // condition holds whenever parsing succeeds. create is therefore always
                // Integer.MIN_VALUE, the same value as Glide's Target.SIZE_ORIGINAL. A non-numeric
                // string throws NumberFormatException instead.
                int create = Integer.parseInt(StringDecoder.decode(1577857996, -736060859, 313904970, -393768000,
                        new byte[]{118, 8, -112, 62, 108, 14, -103, 57, 109, 14, -103}, false)) <= Integer.MAX_VALUE
                        ? Integer.MIN_VALUE : Integer.MAX_VALUE;
                Object[] overrideArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                overrideArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = create;
                // into is called on the builder returned by this step, not on source, so the
                // request it starts is the one carrying the override.
                RequestBuilder override = (RequestBuilder) MethodDispatcher2.invokeByCode(source, MethodDispatcher2.overrideCode, overrideArgs);
                Object[] intoArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                intoArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) <= 1
                        ? 0 : 1] = view;
                ViewTarget into = (ViewTarget) MethodDispatcher2.invokeByCode(override, MethodDispatcher2.intoCode, intoArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Uses the same manager lookup as the loads, then dispatches clearViewCode for the view. It
     * neither reads nor changes the listener field, so no callback reports the clear.
     */
    public void clearImage(Context context, ImageView view) {
        try {
            if (context != null) {
                Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                withArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = context;
                RequestManager manager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.glideWithCode, withArgs);
                Object[] clearArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                clearArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) <= 1
                        ? 0 : 1] = view;
                MethodDispatcher2.invokeByCode(manager, MethodDispatcher2.clearViewCode, clearArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds an options object with size applied twice, then loads the input with those options
     * into the view. It has no null check on context, unlike the other loaders, so a null context
     * is passed straight to the dispatcher. It attaches no listener, so it reports nothing.
     */
    public void loadSized(Context context, String input, int size, ImageView view) {
        try {
            // Both option calls below are made on this instance, and it is this instance, not
            // their results, that is applied to this request only. Both calls must therefore
            // run before it is applied.
            RequestOptions source = new RequestOptions();
            Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                    -686608097, 1577943167, false)) > 0 ? 1 : 0];
            sizeArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1 : 0] = size;
            BaseRequestOptions override = (BaseRequestOptions) MethodDispatcher2.invokeByCode(source, MethodDispatcher2.optionsSizeCode, sizeArgs);
            Object[] overrideArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                    -686608097, 1577943167, false)) > 0 ? 1 : 0];
            overrideArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1 : 0] = size;
            BaseRequestOptions reSrc = (BaseRequestOptions) MethodDispatcher2.invokeByCode(source, MethodDispatcher2.optionsOverrideCode, overrideArgs);
            
            Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                    -686608097, 1577943167, false)) > 0 ? 1 : 0];
            withArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1 : 0] = context;
            RequestManager manager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.glideWithCode, withArgs);
            Object[] optionsArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                    -686608097, 1577943167, false)) > 0 ? 1 : 0];
            optionsArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1 : 0] = source;
            Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                    -686608097, 1577943167, false)) > 0 ? 1 : 0];
            loadArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) <= 1 ? 0
                    : 1] = input;
            // apply is called directly on the loaded builder, not dispatched, and receives the
            // RequestOptions instance that both option calls above were made on.
            RequestBuilder request = ((RequestBuilder) MethodDispatcher2.invokeByCode(manager, MethodDispatcher2.loadCode, loadArgs)).apply(source);
            // Here the argument array is built inline with the view at slot 0, instead of being
            // sized and indexed through decoded numbers.
            ViewTarget into = (ViewTarget) MethodDispatcher2.invokeByCode(request, MethodDispatcher2.intoCode, new Object[] { view });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Reports the start through the field at once, then loads into the view with a
     * DrawableListener that reads the field again when the load ends. The field must be non-null
     * at this point. Otherwise the direct onImageStarted call throws NullPointerException before
     * any request is made, and the exception is rethrown unchanged.
     */
    public void loadWithListener(Context context, String input, ImageView view) {
        try {
            if (context != null) {
                listener.onImageStarted(StringDecoder.decode(515586490, new byte[0], 766930116, false), null);
                Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                withArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = context;
                RequestManager manager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.glideWithCode, withArgs);
                Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                loadArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = input;
                RequestBuilder source = (RequestBuilder) MethodDispatcher2.invokeByCode(manager, MethodDispatcher2.loadCode, loadArgs);
                Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                // A new DrawableListener is created for each call and holds this instance, not the
                // current listener. The end of the load therefore reports to whichever listener is
                // set at that time, and skips the report if none is set.
                listenerArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = new DrawableListener(this);
                // The builder returned by the listener step replaces source, so the into call
                // below runs on the builder that carries the listener.
                source = (RequestBuilder) MethodDispatcher2.invokeByCode(source, MethodDispatcher2.listenerCode, listenerArgs);
                Object[] intoArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                intoArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = view;
                ViewTarget into = (ViewTarget) MethodDispatcher2.invokeByCode(source, MethodDispatcher2.intoCode, intoArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Reports to the listener passed in, never to the field, which this method leaves as it is.
     * The parameter shadows the field, so every listener reference in the body means the argument,
     * and that argument must be non-null for the onImageStarted call.
     */
    public void loadWithCallback(Context context, String input, ImageView view, ImageLoadListener listener) {
        try {
            if (context != null) {
                listener.onImageStarted(StringDecoder.decode(515586490, new byte[0], 766930116, false), null);
                Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                withArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = context;
                RequestManager manager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.glideWithCode, withArgs);
                Object[] clearArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                clearArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = view;
                // Dispatches the same clearViewCode call that clearImage makes, before the new
                // request is built or attached. This way the view's earlier request is dealt with
                // first.
                MethodDispatcher2.invokeByCode(manager, MethodDispatcher2.clearViewCode, clearArgs);
                
                Object[] secondWithArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                secondWithArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = context;
                // This is a second manager lookup on the same context; the first lookup's result
                // is used only for the clear above.
                RequestManager secondManager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.glideWithCode, secondWithArgs);
                Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                loadArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = input;
                RequestBuilder source = (RequestBuilder) MethodDispatcher2.invokeByCode(secondManager, MethodDispatcher2.loadCode, loadArgs);
                Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                // CallbackListener receives the argument listener, so the outcome reaches this
                // caller even if setListener or clearListener changes the field in the meantime.
                listenerArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = new CallbackListener(this, listener);
                source = (RequestBuilder) MethodDispatcher2.invokeByCode(source, MethodDispatcher2.listenerCode, listenerArgs);
                ViewTarget into = (ViewTarget) MethodDispatcher2.invokeByCode(source, MethodDispatcher2.intoCode, new Object[] { view });
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Loads into a CustomTarget rather than a view, so the result reaches only the listener field,
     * as a bitmap. The field must be non-null at the call; if it is cleared before the load ends,
     * the bitmap reaches no one.
     */
    public void preloadBitmap(Context context, String input) {
        try {
            if (context != null) {
                listener.onImageStarted(StringDecoder.decode(515586490, new byte[0], 766930116, false), null);
                Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                withArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = context;
                RequestManager manager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.glideWithCode, withArgs);
                Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                loadArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = input;
                RequestBuilder source = (RequestBuilder) MethodDispatcher2.invokeByCode(manager, MethodDispatcher2.loadCode, loadArgs);
                Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                // A new BitmapTarget is created for each call; it converts the drawable to a
                // bitmap and looks up the field only when the result arrives.
                targetArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = new BitmapTarget(this);
                // This uses intoTargetCode rather than intoCode, because the receiver of the
                // result is a CustomTarget and not an ImageView. The returned Target is not kept.
                Target into = (Target) MethodDispatcher2.invokeByCode(source, MethodDispatcher2.intoTargetCode, targetArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Works like preloadBitmap, but the target also keeps size and passes the bitmap through
     * scaleBitmap before delivery. The listener therefore gets a height of at most size, for any
     * positive size. As in preloadBitmap, a null field throws at the onImageStarted call before
     * any request is made.
     */
    public void preloadSized(Context context, String input, int size) {
        try {
            if (context != null) {
                listener.onImageStarted(StringDecoder.decode(515586490, new byte[0], 766930116, false), null);
                Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                withArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = context;
                RequestManager manager = (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.glideWithCode, withArgs);
                Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                loadArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = input;
                RequestBuilder source = (RequestBuilder) MethodDispatcher2.invokeByCode(manager, MethodDispatcher2.loadCode, loadArgs);
                Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374,
                        -686608097, 1577943167, false)) > 0 ? 1 : 0];
                // size is only stored here. Nothing checks its value until scaleBitmap runs on the
                // loaded bitmap.
                targetArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1
                        : 0] = new SizedBitmapTarget(this, size);
                Target into = (Target) MethodDispatcher2.invokeByCode(source, MethodDispatcher2.intoTargetCode, targetArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Fits the bitmap's height to size while keeping the aspect ratio, and never enlarges. Only
     * the height is compared, so a wide image can stay wider than size. For example, 800x600 with
     * size 300 gives ratio 0.5 and 400x300, while 600x200 with size 300 keeps 600x200.
     */
    final Bitmap scaleBitmap(Bitmap bm, int size) {
        try {
            int width = (int) MethodDispatcher2.invokeByCode(bm, MethodDispatcher2.bitmapWidthCode,
                new Object[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953,
                false)) > 1 ? 1 : 0]);
            int height = (int) MethodDispatcher2.invokeByCode(bm, MethodDispatcher2.bitmapHeightCode,
                new Object[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953,
                false)) > 1 ? 1 : 0]);
            
            int nWidth = width;
            int nHeight = height;
            
            // Any size at or below zero also passes this test for a positive height. Size 0 gives
            // a 0x0 target, and a negative size gives negative dimensions, which are passed on as
            // they are.
            if (size < height) {
                float ratio = (float) size / (float) height;
                // The cast truncates. For 333x200 with size 150, the ratio is 0.75 and the width
                // is (int) 249.75, which is 249.
                nWidth = (int) (width * ratio);
                nHeight = size;
            }
            boolean filter = Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374, -686608097, 1577943167,
                    false)) > 0;
            // The length of scaleArgs and each slot below come from separate decoded comparisons.
            // The four values must land in four distinct slots; otherwise one value overwrites
            // another and a slot stays null.
            Object[] scaleArgs = new Object[Integer.parseInt(StringDecoder.decode(1347677362, -1354536463, 1031047489, 1995035716,
                    new byte[]{-45}, false)) > 3 ? 4 : 3];
            scaleArgs[Integer.parseInt(StringDecoder.decode(-1436194022, new byte[]{25}, -627759104, -1260286953, false)) > 1 ? 1 : 0] = bm;
            scaleArgs[Integer.parseInt(StringDecoder.decode(1412564382, new byte[]{-34}, -1655360374, -686608097, 1577943167, false))
                    > 0 ? 1 : 0] = nWidth;
            scaleArgs[Integer.parseInt(StringDecoder.decode(-1553059774, -1101458114, new byte[]{100}, -931141870, false)) > 3 ? 3 : 2] = nHeight;
            scaleArgs[Integer.parseInt(StringDecoder.decode(426090515, new byte[]{-126}, 1544420851, false)) <= 4 ? 3 : 4] = filter;
            // The receiver is null, as with the manager lookup. The dispatched result is cast to
            // Bitmap and returned to SizedBitmapTarget, which delivers it to the listener.
            return (Bitmap) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.scaleBitmapCode, scaleArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast checks nothing at run time. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...), so the compiler sees each catch
        // branch end.
        throw (T) thrown;
    }
}
