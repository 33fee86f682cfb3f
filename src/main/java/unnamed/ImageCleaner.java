package unnamed;

/**
 * The image loader ({@link clearImage}: load into a view, clear a view) under the name the enable and event screens
 * give it; release drops its listener when the screen goes.
 */
public class ImageCleaner extends clearImage {

    public void release() {
        clearListener();
    }
}
